/*
 * Checks the course map as a student: the cover-flow of the book's parts, the class list under the
 * part at the top, and opening a class. The first open downloads and unzips the lesson under
 * Constant.bookDownloadPath; a later open reuses the files, and a lesson result refreshes the
 * class's stars. Each lesson type must start its own activity with the extras that activity reads.
 * A drag on the cover-flow and the unit list both change the part shown, and a locked class starts
 * nothing. Downloads are deleted before each test, so every test begins with nothing on disk.
 */
package com.calmera.be.bigs.ui.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.ui.listen.ListenActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.picture.PictureActivity;
import com.calmera.be.bigs.ui.read.ReadActivity;
import com.calmera.be.bigs.ui.speak.SpeakActivity;
import com.calmera.be.bigs.ui.video.VideoActivity;
import com.calmera.be.bigs.ui.word.WordActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.ToMD5;
import com.selrolia.coverflowview.CoverFlowView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course map: the book's parts in the cover-flow, each part's classes, and a class opening
 * its lesson after the lesson zip is downloaded and unzipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CourseMapTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Runs before each test, so the first open in every test has to download again.
     */
    @Before
    public void clearDownloads() {
        // the app keeps its download folder in a static field across the tests of one run
        FileUtil.delete(new File(Constant.bookDownloadPath));
    }

    /**
     * Signs in as the student, starts the home screen and follows its course map button.
     */
    private static GalleryActivity openCourseMap() {
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class, null);
        // frsco_start is the home screen's button that opens the course map.
        Backend.click(main, R.id.frsco_start);
        GalleryActivity gallery = Backend.follow(main, GalleryActivity.class);
        // the home screen's start of the course map is recorded as well: drop it
        while (shadowOf(gallery).getNextStartedActivityForResult() != null) {
            continue;
        }
        // The first part's classes show in this order.
        awaitClasses(gallery, "Listen", "Read", "Speak");
        return gallery;
    }

    private static void awaitClasses(GalleryActivity gallery, final String... subjects) {
        final RecyclerView classes = (RecyclerView) gallery.findViewById(R.id.rv_class);
        // Passes only when the count and every tv_slave text match in order, so a partly drawn
        // list or a list from another part keeps the wait going.
        Backend.await("classes", () -> {
            if (classes.getChildCount() != subjects.length) {
                return false;
            }
            for (int i = 0; i < subjects.length; i++) {
                if (!subjects[i].equals(((TextView) classes.getChildAt(i).findViewById(R.id.tv_slave)).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps a class and returns the lesson Intent the course map starts. */
    private static Intent open(final GalleryActivity gallery, int index) {
        RecyclerView classes = (RecyclerView) gallery.findViewById(R.id.rv_class);
        // The tap goes to the frsco_book view inside the row, not to the row itself.
        classes.getChildAt(index).findViewById(R.id.frsco_book).performClick();
        // peek waits without using up the start; the get below then takes it, so the next open
        // starts from an empty queue.
        Backend.await("lesson", () -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
        return shadowOf(gallery).getNextStartedActivityForResult().intent;
    }

    private static String lessonDir(String name) {
        // Lessons are unzipped into a folder named after the lesson, inside the "1/" folder under
        // bookDownloadPath; getAbsolutePath matches the form of the path passed in the extras.
        return new File(Constant.bookDownloadPath + "1/" + name).getAbsolutePath();
    }

    @Test
    public void openingAClassDownloadsAndUnzipsItsLessonAndOpensIt() {
        GalleryActivity gallery = openCourseMap();
        CoverFlowView parts = (CoverFlowView) gallery.findViewById(R.id.coverflow);
        assertTrue(parts.getChildCount() > 0);

        Intent lesson = open(gallery, 0);
        // The newest dialog is the download's progress dialog; max and progress both at 100, and
        // closed, mean the download completed.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getMax());
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ListenActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(lessonDir("listen1"), lesson.getStringExtra("TARGET_URL"));
        assertEquals("Listen", lesson.getStringExtra("SLAVE"));
        assertEquals("101", lesson.getStringExtra("CLASSID"));
        // Unzipped files are stored under the MD5 of their names, not the names themselves.
        for (String name : new String[]{"1.JSON", "listen.lrc", "test.JSON"}) {
            assertTrue(name, new File(lessonDir("listen1"), ToMD5.md5(name)).isFile());
        }
        // The zip is deleted once it has been unpacked.
        assertFalse(new File(Constant.bookDownloadPath + "1/listen1.zip").exists());

        // downloaded already: it opens at once, with no new download
        RecyclerView classes = (RecyclerView) gallery.findViewById(R.id.rv_class);
        // With the files on disk the lesson starts during this idle, so no await is needed.
        classes.getChildAt(0).findViewById(R.id.frsco_book).performClick();
        Backend.idle();
        Intent again = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(lessonDir("listen1"), again.getStringExtra("TARGET_URL"));
        // The same dialog object is still the newest one, so no new progress dialog was opened.
        assertSame(progress, ShadowDialog.getLatestDialog());

        // the lesson's quiz is marked 70 and the lesson returns: the class shows two stars
        Map<String, String> quiz = new HashMap<>();
        quiz.put("classId", "101");
        quiz.put("score", "70");
        // The score is stored through the repository and the call blocks for its first result, so
        // the lesson's result below causes a reload that sees it.
        Backend.repository().updateClassProcess(quiz).toBlocking().first();
        // A score of 70 is expected to show as the star_2 drawable.
        shadowOf(gallery).receiveResult(lesson, Activity.RESULT_OK, null);
        Backend.await("two stars", () -> {
            Drawable stars = ((ImageView) classes.getChildAt(0).findViewById(R.id.iv_star)).getDrawable();
            return stars != null && shadowOf(stars).getCreatedFromResId() == R.drawable.star_2;
        });
    }

    @Test
    public void eachLessonTypeOpensItsOwnScreen() throws InterruptedException {
        GalleryActivity gallery = openCourseMap();
        Intent read = open(gallery, 1);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(lessonDir("read1"), read.getStringExtra("TARGET_URL"));
        assertEquals("102", read.getStringExtra("CLASSID"));
        // The whole class object travels as a Parcelable extra, and its classId matches the
        // CLASSID extra.
        ClassListJson.UnitListBean.PartListBean.ClassListBean readClass = read.getParcelableExtra("classlistbean");
        assertEquals("102", readClass.classId());
        // the lesson keeps its score on the device: the stored class is swapped in once, not
        // over and over
        final int[] redraws = {0};
        ((RecyclerView) gallery.findViewById(R.id.rv_class)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        redraws[0]++;
                    }
                });
        // Storing a score for the class should lead to exactly one swap of the stored class into
        // the list.
        Backend.repository().updateClassScore(readClass, 2);
        Backend.await("the stored class", () -> redraws[0] > 0);
        // Runs the looper and sleeps for about a second in all, so that any repeated swap has time
        // to show up before the count is checked.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(1, redraws[0]);

        Intent speak = open(gallery, 2);
        assertEquals(SpeakActivity.class.getName(), speak.getComponent().getClassName());
        assertEquals(lessonDir("speak1"), speak.getStringExtra("TARGET_URL"));
        assertEquals("2001", speak.getStringExtra("USERID"));
        assertEquals("1", speak.getStringExtra("BOOKID"));
        assertEquals("103", speak.getStringExtra("CLASSID"));

        // drag the next part to the top
        CoverFlowView parts = (CoverFlowView) gallery.findViewById(R.id.coverflow);
        // The drag starts at the middle of the view and moves left a third of its width in ten
        // even steps over one second.
        float y = parts.getHeight() / 2f;
        float x = parts.getWidth() / 2f;
        float step = parts.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        parts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            parts.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x - step * i / 10, y, 0));
        }
        // A last move at the same spot after a long pause leaves the release with almost no speed,
        // so the view settles on the next part instead of flinging past it.
        parts.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x - step, y, 0));
        parts.dispatchTouchEvent(MotionEvent.obtain(t, t + 2010, MotionEvent.ACTION_UP, x - step, y, 0));
        // These are the second part's classes.
        awaitClasses(gallery, "Video", "Words", "Story");

        // a video off WiFi asks first
        RecyclerView classes = (RecyclerView) gallery.findViewById(R.id.rv_class);
        classes.getChildAt(0).findViewById(R.id.frsco_book).performClick();
        Backend.idle();
        // A video class shows a question dialog first; its positive button goes on to start the
        // video.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await("video", () -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
        Intent video = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(lessonDir("video1"), video.getStringExtra("TARGET_URL"));
        // Video and word lessons read the key classId in lower case; the others use CLASSID.
        assertEquals("104", video.getStringExtra("classId"));

        Intent word = open(gallery, 1);
        assertEquals(WordActivity.class.getName(), word.getComponent().getClassName());
        assertEquals(lessonDir("word1"), word.getStringExtra("TARGET_URL"));
        assertEquals("105", word.getStringExtra("classId"));

        Intent picture = open(gallery, 2);
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(lessonDir("picture1"), picture.getStringExtra("TARGET_URL"));
        assertEquals("106", picture.getStringExtra("CLASSID"));

        // the unit list brings a unit's first part to the top
        Backend.click(gallery, R.id.iv_select);
        RecyclerView units = (RecyclerView) gallery.findViewById(R.id.class_name);
        Backend.await("units", () -> units.getChildCount() == 2);
        assertEquals("Unit 2", ((TextView) units.getChildAt(1).findViewById(R.id.tv_class)).getText().toString());
        units.getChildAt(1).performClick();
        // The second unit's first part holds a single Listen class.
        awaitClasses(gallery, "Listen");
        // the part's first class is locked by the flag of the class before it (Story)
        View locked = classes.getChildAt(0);
        // frsco_lock is visible on the locked class.
        assertTrue(locked.findViewById(R.id.frsco_lock).isShown());
        locked.findViewById(R.id.frsco_book).performClick();
        Backend.idle();
        // Tapping a locked class starts nothing.
        assertNull(shadowOf(gallery).getNextStartedActivityForResult());
    }
}
