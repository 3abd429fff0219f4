/*
 * Drives the speaking quiz screen under Robolectric against the server held by the Backend rule.
 * It signs a student in, unpacks a lesson and starts SpeakTestActivity with a start time read just
 * before launch. It then answers the single question and checks the score screen that the next
 * button launches. Last, it reads the classProgress and timeProgress records the server received
 * most recently.
 */
package com.calmera.be.bigs.ui.speaktest;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import com.calmera.be.bigs.ui.score.ScoreActivity;

import static com.calmera.be.bigs.ui.Lessons.answer;
import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.row;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speak test after a speaking lesson, on the stand-in's lesson zip: the quiz, then the score
 * screen, and the progress and study time the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SpeakTestTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void quizIsScoredAndTimed() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/speak1.zip");
        // Read in milliseconds before the launch; the server is expected to get whole seconds, so
        // the checks below divide by 1000, e.g. 5432100 ms becomes 5432.
        long start = System.currentTimeMillis();
        // As SpeakFragment starts it, with the speaking lesson's start time.
        final SpeakTestActivity activity = Backend.start(SpeakTestActivity.class, SpeakTestActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Speak", "" + login.userId(), "1", "103",
                "Greetings", start));
        final RecyclerView questions = (RecyclerView) activity.findViewById(R.id.recycler_content);
        // Waits until the adapter exists and holds exactly one question, since reading rows before
        // the load finishes would find none.
        Backend.await("the quiz", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 1);
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(text(row(questions, 0), "What do you say in the morning?") != null);

        answer(questions, 0, "A  Good morning.");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());
        Backend.click(activity, R.id.ib_next);
        // The score screen is started after the tap has been handled, so the test polls for a
        // recorded start; peek leaves the Intent queued for the two checks that follow.
        Backend.await("the score screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ScoreActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        // One right answer out of one question gives the full mark, passed as a string extra under
        // the key exactly as spelled.
        assertEquals("100%", shadowOf(activity).peekNextStartedActivity().getStringExtra("PERSENT"));

        JsonObject progress = last(backend, "classProgress");
        assertEquals("103", progress.get("classId").getAsString());
        assertEquals(100, progress.get("score").getAsInt());
        JsonObject time = last(backend, "timeProgress");
        assertEquals("103", time.get("classId").getAsString());
        assertEquals(4, time.get("type").getAsInt());
        assertEquals(start / 1000, time.get("startTime").getAsLong());
        // The end time must fall between the start and the moment of this check, both in seconds;
        // the record's JSON is the failure message.
        assertTrue(time.toString(), time.get("endTime").getAsLong() >= start / 1000
                && time.get("endTime").getAsLong() <= System.currentTimeMillis() / 1000);
    }
}
