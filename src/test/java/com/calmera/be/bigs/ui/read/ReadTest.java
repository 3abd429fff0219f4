/*
 * Runs ReadActivity, a reading lesson, under Robolectric with a student signed in and a lesson
 * unpacked by Lessons.lesson. The first test waits for the passage list and the quiz list to fill,
 * watches the passage audio through the play and pause buttons, answers both questions, and
 * follows the next button to the score screen. It then checks the score extra, the progress record
 * and the time record sent for class 102. The second test recreates the activity and waits for the
 * passage title to show again.
 */
package com.calmera.be.bigs.ui.read;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import static com.calmera.be.bigs.ui.Lessons.answer;
import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.studied;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.lessonOf;
import static com.calmera.be.bigs.ui.Lessons.row;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reading lesson on the stand-in's lesson zip: passage and audio, then the quiz, and the
 * progress and study time the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ReadTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void passageAndAudioThenQuizIsScored() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/read1.zip");
        // Whole seconds, the unit the startTime comparison at the end assumes.
        long start = System.currentTimeMillis() / 1000;
        final ReadActivity activity = Backend.start(ReadActivity.class, ReadActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), lessonOf(login, "102"), "Read"));

        final RecyclerView passage = (RecyclerView) activity.findViewById(R.id.rv_left);
        final RecyclerView questions = (RecyclerView) activity.findViewById(R.id.rv_right);
        // The adapters are null until the lesson has loaded, so each is checked before its item
        // count; each list is expected to hold two items.
        Backend.await("passage and quiz", () -> passage.getAdapter() != null && passage.getAdapter().getItemCount() == 2
                && questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        assertEquals("Tom's day", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Read", ((TextView) activity.findViewById(R.id.tv_subject)).getText().toString());
        assertTrue(text(row(passage, 1), "He goes to school by bus.") != null);

        // The passage audio starts at once and gives the play button back at its end.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_pause).getVisibility());
        Backend.await("the audio to end", () -> activity.findViewById(R.id.ib_play).getVisibility() == View.VISIBLE);

        // With only one of the two questions answered, the next button must stay hidden.
        answer(questions, 0, "C  At seven.");
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());
        answer(questions, 1, "B  On foot.");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        studied(activity);
        Backend.click(activity, R.id.ib_next);
        // peekNextStartedActivity leaves the intent queued, so it can be polled and then read
        // again below.
        Backend.await("the score screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.calmera.be.bigs.ui.score.ScoreActivity",
                shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        // NUM "1/2" and the score of 50 agree: one of the two answers counts as right, and 100 × 1
        // / 2 = 50.
        assertEquals("1/2", shadowOf(activity).peekNextStartedActivity().getStringExtra("NUM"));

        JsonObject progress = last(backend, "classProgress");
        assertEquals("102", progress.get("classId").getAsString());
        assertEquals(50, progress.get("score").getAsInt());
        assertEquals("[[[2],[1]]]", progress.get("detail").getAsString());
        JsonObject time = last(backend, "timeProgress");
        assertEquals("102", time.get("classId").getAsString());
        assertEquals(3, time.get("type").getAsInt());
        // Passing the record as the message shows its full content if the order start ≤ startTime
        // ≤ endTime fails.
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong());
    }

    @Test
    public void passageShowsAgainAfterRotation() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/read1.zip");
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, ReadActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), lessonOf(login, "102"), "Read")).setup();
        // After recreate, controller.get() returns the new instance, which must load the passage
        // again by itself.
        controller.recreate();
        final ReadActivity activity = controller.get();
        Backend.await("passage", () -> "Tom's day".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
    }
}
