/*
 * Robolectric tests that drive WordActivity on the folder returned by lesson("book1/word1.zip"),
 * with the title "Words" and class id "105". The first test waits for the three-word pager, steps
 * through it with ib_right, goes on to the word list with ib_next, and leaves with a second
 * ib_next. It then reads the reported classProgress back from the backend rule. The second test
 * checks that the pager fills again after the activity is recreated.
 */
package com.calmera.be.bigs.ui.word;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import android.support.v4.view.ViewPager;

import static com.calmera.be.bigs.ui.Lessons.last;
import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.row;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The word lesson on the stand-in's lesson zip: the word pager with its sounds, then the list, and
 * the progress the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class WordTest {

    /**
     * A new Backend per test instance, so last(backend, ...) sees only this test's reports.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void wordPagerThenList() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/word1.zip");
        // Unlike VideoActivity, WordActivity takes the class id as a plain string.
        final WordActivity activity = Backend.start(WordActivity.class, WordActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Words", "105"));
        final WordFragment fragment = (WordFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        // The adapter is null until the words are loaded, so both parts of the check are needed;
        // three pages means three words in the lesson.
        Backend.await("the words", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The title shown is "Family words", so it comes from the lesson rather than from the
        // "Words" passed in the intent.
        assertEquals("Family words", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The same view is read after each click, so it must show the current page's word.
        TextView word = (TextView) activity.findViewById(R.id.tv_word);
        assertEquals("father", word.getText().toString());
        // Each word's sound plays from the lesson folder.
        Backend.await("the first word's sound", () -> fragment.mPlayer.getPlaybackState() == com.google.android.exoplayer2.ExoPlayer.STATE_ENDED);

        Backend.click(activity, R.id.ib_right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("mother", word.getText().toString());
        Backend.click(activity, R.id.ib_right);
        assertEquals("sister", word.getText().toString());
        // After two clicks the pager is on its last item (index 2), where ib_next is expected to
        // be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_next).getVisibility());

        // The first ib_next switches to the list of the same three words; the second one leaves
        // the lesson.
        Backend.click(activity, R.id.ib_next);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_word_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 is the third word, so the list keeps the pager's order.
        assertTrue(text(row(list, 2), "sister") != null);

        Backend.click(activity, R.id.ib_next);
        Backend.await("the course map", () -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject progress = last(backend, "classProgress");
        assertEquals("105", progress.get("classId").getAsString());
        // Finishing the pager and the list is expected to report score 100 for class 105.
        assertEquals(100, progress.get("score").getAsInt());
    }

    @Test
    public void wordsShowAgainAfterRotation() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/word1.zip");
        ActivityController<WordActivity> controller = Robolectric.buildActivity(WordActivity.class, WordActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "Words", "105")).setup();
        // recreate() imitates rotation; the new activity must load the words again.
        controller.recreate();
        final ViewPager pager = (ViewPager) controller.get().findViewById(R.id.vp_content);
        Backend.await("the words", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
    }
}
