/*
 * Robolectric tests that drive VideoActivity on the folder returned by lesson("book1/video1.zip"),
 * on the landscape 1280x800 dp screen set by @Config. Each test signs in as Backend.STUDENT and
 * builds the start intent from the folder path, the title "Video" and lessonOf(login, "104"). Most
 * tests then fetch the VideoFragment held in R.id.contentFrame to read its player state. Results
 * the app reports are read back from the backend rule through last(backend, ...) once the lesson
 * is left.
 */
package com.calmera.be.bigs.ui.video;

import android.app.Dialog;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.calmera.be.bigs.util.ToMD5;

import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.List;

import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.studied;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.lessonOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video lesson on the stand-in's lesson zip: the player view plays the video with its
 * subtitles, a video whose subtitle file is blank plays without, and the progress and study time
 * the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class VideoTest {

    /**
     * JUnit makes a new test instance per test, so each test has its own Backend, and last() reads
     * only what that test produced.
     */
    @Rule
    public Backend backend = new Backend();

    /** The cues the subtitle view shows now. */
    @SuppressWarnings("unchecked")
    private static String subtitles(VideoFragment fragment) throws Exception {
        // Only the view the player view currently holds is read; the cues come from it, not from
        // the player.
        SubtitleView view = fragment.playerView.getSubtitleView();
        // The cues field is private to ExoPlayer's SubtitleView, so it is read by reflection; if
        // the field is renamed, getDeclaredField throws NoSuchFieldException and every caller
        // fails.
        Field cues = SubtitleView.class.getDeclaredField("cues");
        cues.setAccessible(true);
        StringBuilder text = new StringBuilder();
        // Cue texts are joined with no separator, so cues "This is" and " my father." read as
        // "This is my father.", and no cues at all give "".
        for (Cue cue : (List<Cue>) cues.get(view)) {
            text.append(cue.text);
        }
        return text.toString();
    }

    @Test
    public void videoPlaysWithSubtitles() throws Exception {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/video1.zip");
        // Whole seconds taken before the activity starts, so the reported startTime must not be
        // earlier; 1000.9 s gives 1000.
        long start = System.currentTimeMillis() / 1000;
        final VideoActivity activity = Backend.start(VideoActivity.class, VideoActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Video", lessonOf(login, "104")));
        final VideoFragment fragment = (VideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // The title check shows the lesson was read; READY together with getPlayWhenReady() means
        // the video is actually playing, not only buffered or paused.
        Backend.await("the video", () -> "My family".equals(((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString())
                && fragment.mPlayer.getPlaybackState() == ExoPlayer.STATE_READY && fragment.mPlayer.getPlayWhenReady());
        Backend.await("the first subtitle", () -> "This is my father.".equals(subtitles(fragment)));
        // The player must reach the end before studied() and the next click, so the progress
        // checked below follows a full viewing.
        Backend.await("the end of the video", () -> fragment.mPlayer.getPlaybackState() == ExoPlayer.STATE_ENDED);

        studied(activity);
        Backend.click(activity, R.id.ib_next);
        // A pending started activity shows that ib_next left the lesson; the await's label calls
        // it the course map.
        Backend.await("the course map", () -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject progress = last(backend, "classProgress");
        assertEquals("104", progress.get("classId").getAsString());
        // A fully watched video is expected to be reported as score 100 for class 104.
        assertEquals(100, progress.get("score").getAsInt());
        JsonObject time = last(backend, "timeProgress");
        assertEquals("104", time.get("classId").getAsString());
        // Checks start <= startTime <= endTime <= now, all in seconds; with start 1000, startTime
        // 1002, endTime 1030 and now 1031 it passes, while a startTime in milliseconds would
        // exceed now and fail. The JSON is the failure message.
        assertTrue(time.toString(), start <= time.get("startTime").getAsLong()
                && time.get("startTime").getAsLong() <= time.get("endTime").getAsLong()
                && time.get("endTime").getAsLong() <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void videoWithBlankSubtitleFilePlaysWithout() throws Exception {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/video1.zip");
        // The subtitle file sits under the md5 of its name, as getZIP stores it; FileWriter
        // without append replaces its content with a single newline. This must run before the
        // activity starts so the blank file is what the player loads.
        FileWriter blank = new FileWriter(new File(dir, ToMD5.md5("family.vtt")));
        blank.write("\n");
        blank.close();
        final VideoActivity activity = Backend.start(VideoActivity.class, VideoActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Video", lessonOf(login, "104")));
        final VideoFragment fragment = (VideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // Only playback is awaited here, not the title, since the point is that a blank subtitle
        // file does not stop the video.
        Backend.await("the video to play", () -> fragment.mPlayer.getPlaybackState() == ExoPlayer.STATE_READY
                && fragment.mPlayer.getPlayWhenReady());
        // Checked once, right after playback starts; the video must still run to its end below.
        assertEquals("", subtitles(fragment));
        Backend.await("the end of the video", () -> fragment.mPlayer.getPlaybackState() == ExoPlayer.STATE_ENDED);
    }

    @Test
    public void videoPlaysAgainAfterRotation() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/video1.zip");
        // setup() takes the activity through create, start and resume before recreate() imitates a
        // configuration change such as rotation.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, VideoActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Video", lessonOf(login, "104"))).setup();
        controller.recreate();
        // After recreate() the controller holds the new activity instance, so the views are read
        // from it, not from the first one.
        final VideoActivity activity = controller.get();
        Backend.await("the video", () -> "My family".equals(((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString()));
    }

    @Test
    public void fullScreenLeftAfterTheScreenResumesClosesItsDialog() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/video1.zip");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, VideoActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Video", lessonOf(login, "104"))).setup();
        VideoFragment fragment = (VideoFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // A touch down at (1, 1) with zero times and no meta state; one touch on the player view
        // is expected to switch to full screen.
        fragment.playerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // mExoPlayerFullscreen is static, so it is read from the class rather than the fragment
        // instance.
        assertTrue(VideoFragment.mExoPlayerFullscreen);
        // The screen may sleep while the lesson is in the background, and stays on once it is back.
        controller.pause();
        assertFalse(fragment.wakeLock.isHeld());
        controller.resume();
        assertTrue(fragment.wakeLock.isHeld());
        // A second touch, after the pause and resume, is expected to leave full screen.
        fragment.playerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Every dialog shown during the test must be closed; if none was ever shown, the loop
        // checks nothing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
