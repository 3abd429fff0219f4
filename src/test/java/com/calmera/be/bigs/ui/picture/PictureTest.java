package com.calmera.be.bigs.ui.picture;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.LoginJson;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.functions.Action1;

import android.os.SystemClock;
import android.view.MotionEvent;

import se.emilsjolander.flipview.FlipView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture story on the stand-in's lesson zip: pages turned through the flip view, each with its
 * narration, and the progress and study time the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PictureTest {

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


    /** The lesson's entry in the book's class list, read from the stand-in as GalleryPresenter does. */
    private static ClassListJson.UnitListBean.PartListBean.ClassListBean lessonOf(LoginJson login, String classId) {
        Map<String, String> options = new HashMap<>();
        options.put("userId", "" + login.userId());
        options.put("ticket", login.ticket());
        options.put("bookId", "1");
        for (ClassListJson.UnitListBean unit : Backend.repository().getAndSaveRemoteClasses(options).toBlocking().first()) {
            for (ClassListJson.UnitListBean.PartListBean part : unit.partList()) {
                for (ClassListJson.UnitListBean.PartListBean.ClassListBean lesson : part.classList()) {
                    if (lesson.classId().equals(classId)) {
                        return lesson;
                    }
                }
            }
        }
        throw new AssertionError("no lesson " + classId);
    }

    /** Drags the page up by most of the view's height, as a finger turning to the next page. */
    private static void turn(FlipView flipView) {
        long down = SystemClock.uptimeMillis();
        flipView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 700, 0));
        for (int y = 650; y >= 100; y -= 50) {
            flipView.dispatchTouchEvent(MotionEvent.obtain(down, down + (700 - y), MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        flipView.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 300, 100, 0));
        Backend.idle();
    }

    @Test
    public void pagesTurnWithNarration() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/picture1.zip");
        long start = System.currentTimeMillis() / 1000;
        final PictureActivity activity = Backend.start(PictureActivity.class, PictureActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), lessonOf(login, "106"), "Story"));
        final FlipView flipView = (FlipView) activity.findViewById(R.id.flip_view);
        Backend.await("the pages", () -> flipView.getChildCount() > 0);
        assertTrue(text(flipView, "This is a little cat.") != null);

        // The first page's narration plays, and at its end the replay button shows.
        Backend.await("the narration to end", () -> activity.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);

        turn(flipView);
        Backend.await("page 2", () -> flipView.getCurrentPage() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_play).getVisibility());
        Backend.await("the second narration", () -> activity.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        turn(flipView);
        Backend.await("page 3", () -> flipView.getCurrentPage() == 2);
        assertTrue(text(flipView, "The cat goes to sleep.") != null);
        // Pulling past the last page offers the next button.
        turn(flipView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        Backend.click(activity, R.id.ib_next);
        Backend.await("the course map", () -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject progress = last("classProgress");
        assertEquals("106", progress.get("classId").getAsString());
        assertEquals(100, progress.get("score").getAsInt());
        JsonObject time = last("timeProgress");
        assertEquals("106", time.get("classId").getAsString());
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong());
    }
}
