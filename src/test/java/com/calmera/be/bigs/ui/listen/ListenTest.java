package com.calmera.be.bigs.ui.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.data.remote.DownloadDataSource;
import com.calmera.be.bigs.ui.score.ScoreActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.downloadUtils.DownloadProgressListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import okhttp3.ResponseBody;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The listening lesson on the stand-in's lesson zip: audio with lyrics, then the quiz, and the
 * progress and study time the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ListenTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Downloads and unpacks a lesson zip as GalleryPresenter.downloadZIP does, into the folder
     * GalleryFragment opens; every file in it then plays for 300 ms under Robolectric.
     */
    private static File lesson(String res) {
        final String name = res.substring(res.lastIndexOf('/') + 1);
        final String path = Constant.bookDownloadPath + "1/";
        final String dir = path + name.split("\\.")[0];
        new DownloadRepository(DownloadDataSource.DownloadCreator.newBigVersion(
                new DownloadProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }
                }, "https://api.vendor.example/resource/")).downloadApk(res)
                .doOnNext(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        FileUtil.saveFile(body, path, name, BigApplication.getApplication());
                        FileUtil.getZIP(path + name, dir);
                    }
                }).toBlocking().first();
        for (File file : new File(dir).listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        return new File(dir);
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Backend.idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            fail("no row " + position);
        }
        return row;
    }

    private static void answer(RecyclerView questions, int position, String option) {
        TextView choice = text(row(questions, position), option);
        if (choice == null) {
            fail("no option " + option + " in question " + position);
        }
        choice.performClick();
        Backend.idle();
    }

    /** The last record of this kind the stand-in holds, once there is one. */
    private JsonObject last(final String kind) {
        Backend.await(kind, () -> new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray().size() > 0);
        JsonArray records = new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray();
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void lyricsPlayThenQuizIsScored() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/listen1.zip");
        long start = System.currentTimeMillis() / 1000;
        final ListenActivity activity = Backend.start(ListenActivity.class, ListenActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Listen", "101"));
        final ListenFragment fragment = (ListenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        final RecyclerView lyrics = (RecyclerView) activity.findViewById(R.id.recycler_content);
        final RecyclerView questions = (RecyclerView) activity.findViewById(R.id.recycler_question);
        Backend.await("lyrics and quiz", () -> lyrics.getAdapter() != null && lyrics.getAdapter().getItemCount() == 4
                && questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        assertEquals("Say hello", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Listen", ((TextView) activity.findViewById(R.id.tv_subject)).getText().toString());
        // Lyric lines with their start times; the time-only last line closes the last sentence.
        assertEquals("Hi, Tom! I am Lucy.", fragment.mListenBeanList.get(1).lrcBody);
        assertEquals("你好，汤姆！我是露西。", fragment.mListenBeanList.get(1).lrccn);
        assertEquals(1000, fragment.mListenBeanList.get(1).beginTime);
        assertEquals("", fragment.mListenBeanList.get(3).lrcBody);
        assertEquals(3000, fragment.mListenBeanList.get(3).beginTime);

        Backend.click(activity, R.id.ib_play);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_pause).getVisibility());
        Backend.await("the audio to end", () -> activity.findViewById(R.id.ib_play).getVisibility() == View.VISIBLE);

        // The first question's own audio plays from the lesson folder.
        row(questions, 0).findViewById(R.id.iv_play).performClick();
        assertTrue(fragment.mPlayerControl.isPlaying());
        // At its end the screen pauses the player; a clip that cannot be opened would keep it set
        // to play.
        Backend.await("the question audio to end", () -> !fragment.mPlayerControl.isPlaying());

        answer(questions, 0, "A  Tom");
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());
        answer(questions, 1, "A  Tom");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        Backend.click(activity, R.id.ib_next);
        Backend.await("the score screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ScoreActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("50%", shadowOf(activity).peekNextStartedActivity().getStringExtra("PERSENT"));
        assertTrue(activity.isFinishing());

        JsonObject progress = last("classProgress");
        assertEquals("101", progress.get("classId").getAsString());
        assertEquals(50, progress.get("score").getAsInt());
        assertEquals("[[[0],[0]]]", progress.get("detail").getAsString());
        JsonObject time = last("timeProgress");
        assertEquals("101", time.get("classId").getAsString());
        assertEquals(2, time.get("type").getAsInt());
        long now = System.currentTimeMillis() / 1000;
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong()
                && time.get("endTime").getAsLong() <= now);
    }
}
