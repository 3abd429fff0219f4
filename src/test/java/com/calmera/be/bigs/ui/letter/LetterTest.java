/*
 * A teacher opens the hub from the home screen, switches to the letter tab, which lists one sent
 * letter, and opens the letter screen. There the teacher picks the second letter and sends it. The
 * hub is driven by an ActivityController, paused while the letter screen is open and resumed
 * afterwards as the system would. On return it lists both letters, the new one first. The
 * qualifiers run the screens at a landscape tablet size.
 */
package com.calmera.be.bigs.ui.letter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A parent letter chosen, read and sent from the teacher hub's letter tab; the hub then lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LetterTest {

    @Rule
    public Backend backend = new Backend();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * findViewByPosition returns null for a position that is not laid out, so this reads only
     * visible rows.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenLetterIsSentAndTheHubListsIt() {
        Backend.signIn(Backend.TEACHER);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        // The teacher button starts the hub; its intent is taken and built into a controller here,
        // so the test controls the hub's lifecycle.
        Backend.click(main, R.id.frsco_teacher);
        Intent toHub = shadowOf(main).getNextStartedActivity();
        ActivityController<TeacherActivity> hubController = Robolectric.buildActivity(TeacherActivity.class, toHub).setup();
        final TeacherActivity hub = hubController.get();
        final RecyclerView sent = (RecyclerView) hub.findViewById(R.id.rv_letters);
        // The rooms load first; the letter tab is used only after they appear.
        Backend.await("the rooms", () -> text(hub, R.id.tv_room_name).startsWith("Class 1A"));
        Backend.click(hub, R.id.tab_letter);
        Backend.await("the sent letter", () -> sent.getChildCount() == 1);
        // btn_action opens the letter screen on top of the hub, which is then paused.
        Backend.click(hub, R.id.btn_action);
        hubController.pause();

        final LetterActivity letters = Backend.follow(hub, LetterActivity.class);
        final RecyclerView list = (RecyclerView) letters.findViewById(R.id.rv_letters);
        // The book's letters, the first one shown.
        Backend.await("the letters", () -> list.getChildCount() == 2
                && "Unit 1: Hello".equals(text(letters, R.id.tv_letter_title)));
        assertEquals("Unit 2: Colours", rowText(list, 1, R.id.tv_room));
        assertEquals("Bigs English 1", text(letters, R.id.tv_letter_book));
        assertTrue(text(letters, R.id.tv_letter_content).startsWith("Dear parents, this week we learn to say hello."));

        // Clicking the second row makes it the letter shown.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Backend.await("the second letter", () -> "Unit 2: Colours".equals(text(letters, R.id.tv_letter_title)));
        assertTrue(text(letters, R.id.tv_letter_content).contains("we learn colours"));
        // Sending closes the letter screen.
        Backend.click(letters, R.id.btn_send);
        Backend.await("sent", letters::isFinishing);

        // Back on the hub, the letter tab lists it first, sent today.
        hubController.resume();
        // The resumed hub reloads and now lists two letters.
        Backend.await("the letter in the hub", () -> sent.getChildCount() == 2);
        assertEquals("Unit 2: Colours", rowText(sent, 0, R.id.title));
        // The send time starts with the word for today, followed by the time.
        assertTrue(rowText(sent, 0, R.id.send_time).startsWith("今天 "));
        assertEquals("Unit 1: Hello", rowText(sent, 1, R.id.title));
    }
}
