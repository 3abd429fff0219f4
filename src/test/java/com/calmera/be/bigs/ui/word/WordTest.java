package com.calmera.be.bigs.ui.word;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.data.remote.DownloadDataSource;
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

import android.support.v4.view.ViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The word lesson on the stand-in's lesson zip: the word pager with its sounds, then the list, and
 * the progress the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class WordTest {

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
    public void wordPagerThenList() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/word1.zip");
        final WordActivity activity = Backend.start(WordActivity.class, WordActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Words", "105"));
        final WordFragment fragment = (WordFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        Backend.await("the words", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("Family words", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView word = (TextView) activity.findViewById(R.id.tv_word);
        assertEquals("father", word.getText().toString());
        // Each word's sound plays from the lesson folder.
        Backend.await("the first word's sound", () -> fragment.mPlayer.getPlaybackState() == com.google.android.exoplayer2.ExoPlayer.STATE_ENDED);

        Backend.click(activity, R.id.ib_right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("mother", word.getText().toString());
        Backend.click(activity, R.id.ib_right);
        assertEquals("sister", word.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        Backend.click(activity, R.id.ib_next);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_word_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 2), "sister") != null);

        Backend.click(activity, R.id.ib_next);
        Backend.await("the course map", () -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject progress = last("classProgress");
        assertEquals("105", progress.get("classId").getAsString());
        assertEquals(100, progress.get("score").getAsInt());
    }
}
