/*
 * Runs the listening lesson from a lesson zip that Lessons.lesson unpacks to a folder; the screen
 * is started with that folder, a subject and class id 101. The first test checks how the lyric
 * file is parsed, playing and pausing, the time label at the end of the track and the question
 * audio. It then answers the quiz, which shows the next button, and checks the score screen's
 * extras and the progress and study time records sent to the backend, read back with Lessons.last.
 * The second test checks that a pause and resume reads the lyrics again without doubling them. The
 * qualifiers give a landscape tablet screen.
 */
package com.calmera.be.bigs.ui.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.ui.score.ScoreActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static com.calmera.be.bigs.ui.Lessons.answer;
import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.studied;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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

    @Test
    public void lyricsPlayThenQuizIsScored() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/listen1.zip");
        // In seconds, the unit of the recorded startTime and endTime, so it can bound them below.
        long start = System.currentTimeMillis() / 1000;
        final ListenActivity activity = Backend.start(ListenActivity.class, ListenActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Listen", "101"));
        // The fragment inside contentFrame holds the lyric list and players read directly below.
        final ListenFragment fragment = (ListenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        final RecyclerView lyrics = (RecyclerView) activity.findViewById(R.id.recycler_content);
        final RecyclerView questions = (RecyclerView) activity.findViewById(R.id.recycler_question);
        // Four lyric lines, counting the closing line that holds only a time.
        Backend.await("the lyrics", () -> lyrics.getAdapter() != null && lyrics.getAdapter().getItemCount() == 4);
        Backend.await("the quiz", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        assertEquals("Say hello", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Listen", ((TextView) activity.findViewById(R.id.tv_subject)).getText().toString());
        // Lyric lines with their start times; the time-only last line closes the last sentence.
        assertEquals("Hi, Tom! I am Lucy.", fragment.mListenBeanList.get(1).lrcBody);
        assertEquals("你好，汤姆！我是露西。", fragment.mListenBeanList.get(1).lrccn);
        // Start times are in milliseconds: the second line starts at 1000, one second in.
        assertEquals(1000, fragment.mListenBeanList.get(1).beginTime);
        assertEquals("", fragment.mListenBeanList.get(3).lrcBody);
        assertEquals(3000, fragment.mListenBeanList.get(3).beginTime);

        Backend.click(activity, R.id.ib_play);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_pause).getVisibility());
        // Paused part way, the track goes on from where it stopped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Backend.click(activity, R.id.ib_pause);
        long paused = fragment.mPlayer.getCurrentPosition();
        assertTrue(paused > 0);
        Backend.click(activity, R.id.ib_play);
        // Playing again goes on from the paused position, never back before it.
        assertTrue(fragment.mPlayer.getCurrentPosition() >= paused);
        // At the end the full length shows in minutes and seconds, on a half-hour time zone too.
        TimeZone zone = TimeZone.getDefault();
        // A half-hour offset would shift a time formatted as a clock by 30 minutes, so the label
        // below checks that the length is formatted without the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Backend.await("the audio to end", () -> activity.findViewById(R.id.ib_play).getVisibility() == View.VISIBLE);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("00:00", ((TextView) activity.findViewById(R.id.tv_left)).getText().toString());

        // The first question's own audio plays from the lesson folder.
        row(questions, 0).findViewById(R.id.iv_play).performClick();
        // The player reports playing right after the click.
        assertTrue(fragment.mPlayerControl.isPlaying());
        // At its end the screen pauses the player; a clip that cannot be opened would keep it set
        // to play.
        Backend.await("the question audio to end", () -> !fragment.mPlayerControl.isPlaying());

        // With only the first question answered, the next button stays hidden; answering the
        // second shows it.
        answer(questions, 0, "A  Tom");
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());
        answer(questions, 1, "A  Tom");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        studied(activity);
        Backend.click(activity, R.id.ib_next);
        Backend.await("the score screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ScoreActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        // Both answers pick the same option and the score is 50%, so one of the two counts as
        // right.
        assertEquals("50%", shadowOf(activity).peekNextStartedActivity().getStringExtra("PERSENT"));
        assertTrue(activity.isFinishing());

        // The latest class progress record the backend received.
        JsonObject progress = last(backend, "classProgress");
        assertEquals("101", progress.get("classId").getAsString());
        assertEquals(50, progress.get("score").getAsInt());
        assertEquals("[[[0],[0]]]", progress.get("detail").getAsString());
        JsonObject time = last(backend, "timeProgress");
        assertEquals("101", time.get("classId").getAsString());
        assertEquals(2, time.get("type").getAsInt());
        long now = System.currentTimeMillis() / 1000;
        // Start and end must lie inside the test's own run and in order; on failure the message
        // shows the whole record.
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong()
                && time.get("endTime").getAsLong() <= now);
    }

    @Test
    public void lyricsShowOnceAfterTheScreenResumes() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/listen1.zip");
        ActivityController<ListenActivity> controller = Robolectric.buildActivity(ListenActivity.class, ListenActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Listen", "101")).setup();
        final ListenFragment fragment = (ListenFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        final RecyclerView questions = (RecyclerView) controller.get().findViewById(R.id.recycler_question);
        Backend.await("the quiz", () -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        // The old closing line is kept, so the check below can tell when the reload has put a new
        // object in its place.
        final ListenBean end = fragment.mListenBeanList.get(3);

        // on resume the lyric file is read again, up to its last line at 3 s. The presenter hands
        // the lyrics to the views on its io thread, so here io runs on the main thread, which
        // keeps that from racing the main looper's layout.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The hook is cleared in finally, so later tests get the default io scheduler back.
        try {
            controller.pause().resume();
            Backend.await("the lyrics read again", () -> {
                List<ListenBean> lines = fragment.mListenBeanList;
                // While the list is empty during the reload, the old closing line stands in,
                // keeping the check false.
                ListenBean last = lines.isEmpty() ? end : lines.get(lines.size() - 1);
                // A new last line at 3000 ms and a first line with text mean the whole file has
                // been read again.
                return last != end && last.beginTime == 3000 && !lines.get(0).lrcBody.isEmpty();
            });
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
        // Exactly four lines: the reload replaced the list rather than adding to it.
        assertEquals(4, fragment.mListenBeanList.size());
    }
}
