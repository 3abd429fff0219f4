/*
 * Runs the speaking lesson on a lesson zip unpacked by Lessons.lesson, with recording permissions
 * granted and the microphone fed a generated tone. Every buffer written to an AudioTrack is
 * counted in played, so the playback step can compare it with the size of the saved recording. The
 * test reads SpeakFragment's mPlayerControl and mSpeakContentWrappers to see playback state and
 * the score object. It clicks through row selection, sentence audio, recording, own-voice playback
 * and the next button in that order, each step waiting on the state the previous one leaves.
 */
package com.calmera.be.bigs.ui.speak;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import android.Manifest;
import android.support.v4.view.ViewPager;

import com.calmera.be.bigs.ui.speaktest.SpeakTestActivity;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.concurrent.atomic.AtomicLong;

import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.row;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speaking lesson on the stand-in's lesson zip: dialogue rows and the picture pager, a row's
 * own audio, a recording scored by the speech-scoring stand-in and played back, then the speak test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SpeakTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void dialogueIsSpokenScoredAndPlayedBack() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/speak1.zip");
        shadowOf(BigApplication.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The microphone hears a steady 440 Hz tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Held in the source, so the sine phase carries on from one read to the next instead
            // of restarting.
            long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Writes 16-bit samples two bytes at a time, low byte first. With an odd size the
                // last byte is left unwritten, but size is still returned. The amplitude of 8000
                // stays inside the short range, sample 0 is 0, and 440 cycles per 16000 samples is
                // about 36 samples per cycle.
                for (int i = 0; i + 1 < size; i += 2, sample++) {
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0));
                    data[offset + i] = (byte) value;
                    data[offset + i + 1] = (byte) (value >> 8);
                }
                return size;
            }
        });
        final AtomicLong played = new AtomicLong();
        // Adds up the length of every buffer written to any AudioTrack; the own-voice check waits
        // until this reaches the file size.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));

        // The user id is turned into text by joining it to an empty string.
        final SpeakActivity activity = Backend.start(SpeakActivity.class, SpeakActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Speak", "" + login.userId(), "1", "103"));
        final SpeakFragment fragment = (SpeakFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recycler_content);
        final ViewPager pictures = (ViewPager) activity.findViewById(R.id.vp_picture);
        Backend.await("the dialogue", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3
                && pictures.getAdapter() != null && pictures.getAdapter().getCount() == 3);
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(text(row(rows, 1), "Good morning, Tom.") != null);
        assertTrue(text(row(rows, 1), "Miss Li") != null);

        // Choosing a row turns the pager to its picture.
        row(rows, 1).findViewById(R.id.contentFrame).performClick();
        Backend.idle();
        assertEquals(1, pictures.getCurrentItem());

        // The row's own audio plays to its end.
        row(rows, 0).findViewById(R.id.item_speak_play_sys_music).performClick();
        Backend.idle();
        // Playback is checked as started right after the click, then awaited to stop, so the next
        // step does not overlap it.
        assertTrue(fragment.mPlayerControl.isPlaying());
        Backend.await("the sentence to end", () -> !fragment.mPlayerControl.isPlaying());

        // Choose the first sentence, record it for a while, stop, and its score comes back on the row.
        row(rows, 0).findViewById(R.id.contentFrame).performClick();
        Backend.idle();
        assertEquals(0, pictures.getCurrentItem());
        // The two buttons are clicked in this order with a wait between them. The wait uses
        // wall-clock time, so at least one second passes between the clicks.
        row(rows, 0).findViewById(R.id.ib_item_stop).performClick();
        final long until = System.currentTimeMillis() + 1000;
        Backend.await("speaking", () -> System.currentTimeMillis() > until);
        row(rows, 0).findViewById(R.id.ib_item_record).performClick();
        Backend.await("the score", () -> fragment.mSpeakContentWrappers.get(0).getSpeakSentenceManager() != null
                && row(rows, 0).findViewById(R.id.rl_score).getVisibility() == View.VISIBLE);
        int score = Integer.parseInt(((TextView) row(rows, 0).findViewById(R.id.tv_score)).getText().toString());
        // The row's number must equal the score object's totalScore cast to int, and lie from 1 to
        // 100.
        assertEquals((int) fragment.mSpeakContentWrappers.get(0).getSpeakSentenceManager().totalScore(), score);
        assertTrue("score " + score, score > 0 && score <= 100);

        // Own voice plays back: the whole recording goes to the audio track.
        final long recorded = new File(android.os.Environment.getExternalStorageDirectory() + "/calmera/record/record.wav").length();
        // More than 32000 bytes is more than 16000 samples at two bytes each, which is one second
        // at the tone's 16000 rate.
        assertTrue(recorded > 16000 * 2);
        row(rows, 0).findViewById(R.id.item_speak_ib33).performClick();
        // Waits until at least as many bytes as the file holds have reached the track, which
        // covers the whole recording.
        Backend.await("the own voice", () -> played.get() >= recorded);

        // With a quiz in the lesson, next opens the speak test.
        Backend.click(activity, R.id.ib_next);
        Backend.await("the speak test", () -> shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent test = shadowOf(activity).peekNextStartedActivity();
        assertEquals(SpeakTestActivity.class.getName(), test.getComponent().getClassName());
        // The test activity gets the same lesson folder and the title shown on this screen.
        assertEquals(dir.getAbsolutePath(), test.getStringExtra("TARGET_URL"));
        assertEquals("Greetings", test.getStringExtra("TITLE"));
    }
}
