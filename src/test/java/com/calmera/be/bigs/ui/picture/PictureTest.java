/*
 * Runs PictureActivity, a flip-book story, under Robolectric with a student signed in and a lesson
 * unpacked by Lessons.lesson. The first test turns pages with synthetic drags through turn, uses
 * the play button's visibility to tell when each page's narration has ended, pulls past the last
 * page to reveal the next button, and then checks the progress and time records for class 106. The
 * second test builds the activity through a controller, recreates it and waits for the pages to
 * load again.
 */
package com.calmera.be.bigs.ui.picture;

import android.view.View;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import android.os.SystemClock;
import android.view.MotionEvent;

import se.emilsjolander.flipview.FlipView;

import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.studied;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.lessonOf;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

    /** Drags the page up by most of the view's height, as a finger turning to the next page. */
    private static void turn(FlipView flipView) {
        // Every event shares this down time, and each later event's time grows with the distance
        // dragged.
        long down = SystemClock.uptimeMillis();
        // The finger goes down at x 300, y 700 and stays at the same x throughout.
        flipView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 700, 0));
        // Twelve moves, y from 650 to 100 in steps of 50, each stamped 50 to 600 ms after the down
        // event.
        for (int y = 650; y >= 100; y -= 50) {
            flipView.dispatchTouchEvent(MotionEvent.obtain(down, down + (700 - y), MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        // The finger lifts at y 100, 700 ms after going down, so the whole drag covers 600 px
        // upward.
        flipView.dispatchTouchEvent(MotionEvent.obtain(down, down + 700, MotionEvent.ACTION_UP, 300, 100, 0));
        // Drains the main looper so the work queued by the flip runs before the caller checks the
        // page.
        Backend.idle();
    }

    @Test
    public void pagesTurnWithNarration() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/picture1.zip");
        // Whole seconds, the unit the startTime comparison at the end assumes.
        long start = System.currentTimeMillis() / 1000;
        final PictureActivity activity = Backend.start(PictureActivity.class, PictureActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), lessonOf(login, "106"), "Story"));
        final FlipView flipView = (FlipView) activity.findViewById(R.id.flip_view);
        // The pages load asynchronously, so the page count is polled.
        Backend.await("the pages", () -> flipView.getChildCount() > 0);
        assertTrue(text(flipView, "This is a little cat.") != null);

        // The first page's narration plays, and at its end the replay button shows.
        Backend.await("the narration to end", () -> activity.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);

        turn(flipView);
        Backend.await("page 2", () -> flipView.getCurrentPage() == 1);
        // Turning a page hides the play button at once; it shows again only when that page's
        // narration ends.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_play).getVisibility());
        Backend.await("the second narration", () -> activity.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        turn(flipView);
        Backend.await("page 3", () -> flipView.getCurrentPage() == 2);
        assertTrue(text(flipView, "The cat goes to sleep.") != null);
        // Pulling past the last page offers the next button.
        turn(flipView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        studied(activity);
        Backend.click(activity, R.id.ib_next);
        // peekNextStartedActivity leaves the intent queued, so it can be polled until the next
        // screen is started.
        Backend.await("the course map", () -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject progress = last(backend, "classProgress");
        assertEquals("106", progress.get("classId").getAsString());
        // The progress record is expected to carry the class id passed to lessonOf and a score of
        // 100.
        assertEquals(100, progress.get("score").getAsInt());
        JsonObject time = last(backend, "timeProgress");
        assertEquals("106", time.get("classId").getAsString());
        // Passing the record as the message shows its full content if the order start ≤ startTime
        // ≤ endTime fails.
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong());
    }

    @Test
    public void pagesShowAgainAfterTheScreenIsRecreated() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/picture1.zip");
        ActivityController<PictureActivity> controller = Robolectric.buildActivity(PictureActivity.class,
                PictureActivity.getStartIntent(BigApplication.getApplication(), dir.getAbsolutePath(),
                        lessonOf(login, "106"), "Story")).setup();
        // Lets the first instance finish its pending work before recreate destroys it.
        Backend.idle();
        // After recreate, controller.get() returns the new instance, so the flip view is looked up
        // on that one.
        controller.recreate();
        final FlipView flipView = (FlipView) controller.get().findViewById(R.id.flip_view);
        Backend.await("the pages", () -> flipView.getChildCount() > 0);
        assertTrue(text(flipView, "This is a little cat.") != null);
    }
}
