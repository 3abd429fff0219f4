/*
 * Drives the student's message list under Robolectric on a landscape tablet screen. openMessages
 * starts MainActivity, clicks its message button, follows to MessageActivity and waits until the
 * expected number of rows are laid out; helpers then read rows by adapter position through the
 * layout manager. started takes and checks the next launched intent, which the test usually starts
 * itself to inspect the detail screen. Answers and deletions are checked twice, on the open list
 * and on a second openMessages, and invitation answers also through the user's rooms fetched from
 * the repository.
 */
package com.calmera.be.bigs.ui.message;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.recommeddetail.RecommedDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The student's messages opened from the home screen: the list with its unread dots, each type of
 * message opened, an invitation answered, and several messages deleted at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MessageTest {

    /**
     * Each test gets a fresh Backend, so the read, answered and deleted state starts anew.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens the messages from the home screen's message button; the list holds count rows. */
    private static MessageActivity openMessages(final int count) {
        // MainActivity is started directly, skipping the splash, so each test signs in before
        // calling this.
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_message);
        final MessageActivity messages = Backend.follow(main, MessageActivity.class);
        // The wait uses getChildCount, the rows actually laid out, rather than the adapter count,
        // so rows can be read straight away.
        Backend.await("the messages", () -> list(messages).getChildCount() == count);
        return messages;
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.msg_list);
    }

    private static View row(Activity activity, int position) {
        // findViewByPosition finds only laid-out rows, so every position read must be on screen;
        // the assertion names the missing one.
        View row = list(activity).getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> column(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        // Reads one text per adapter item, in order. Any row that is not laid out fails inside
        // row.
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            texts.add(text(row(activity, i), id));
        }
        return texts;
    }

    private static List<Boolean> dots(Activity activity) {
        List<Boolean> dots = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            // A dot counts as unread only when VISIBLE; GONE and INVISIBLE both read as false.
            dots.add(row(activity, i).findViewById(R.id.msg_dot).getVisibility() == View.VISIBLE);
        }
        return dots;
    }

    private static Intent started(Activity from, Class<?> type) {
        // This removes the intent from the queue, so each call checks a different launch.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static UserInfo userInfo(LoginJson login) {
        Map<String, String> options = Backend.credentials(login);
        // Fetched fresh from the repository on each call, so it reflects the server after an
        // answer.
        return Backend.repository().getAndSaveRemoteUserInfo(options).toBlocking().first();
    }

    @Test
    public void listShowsUnreadMessagesAndOpensEachType() {
        Backend.signIn(Backend.STUDENT);
        final MessageActivity messages = openMessages(5);
        // oldest first; never opened before, so every message is unread
        assertEquals("[Welcome to Bigs English! Classes start on Monday., Unit 1 has started., "
                        + "Miss Li invites you to join Class 1B., Use this code to activate Bigs English 2., "
                        + "Have a look at Lucy's answer.]", column(messages, R.id.msg_desc).toString());
        assertEquals("[来自Bigs, 来自Miss Li, 来自Miss Li, 来自Bigs, 来自Miss Li]",
                column(messages, R.id.msg_from).toString());
        // All five dots show because this user has never opened the list before.
        assertEquals("[true, true, true, true, true]", dots(messages).toString());
        // sent an hour ago: today or, just after midnight, yesterday
        assertTrue(text(row(messages, 4), R.id.time), text(row(messages, 4), R.id.time).matches("(今天|昨天) \\d\\d:\\d\\d"));
        // Row 2, the invitation, shows its answer buttons, and row 3, the code message, shows its
        // copy button.
        assertEquals(View.VISIBLE, row(messages, 2).findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, row(messages, 3).findViewById(R.id.copy_code).getVisibility());

        row(messages, 0).performClick();
        // Robolectric records a launch without creating the activity, so the test starts the
        // detail screen itself from the captured intent.
        MessageDetailActivity notice = Backend.start(MessageDetailActivity.class, started(messages, MessageDetailActivity.class));
        assertEquals("Welcome to Bigs English! Classes start on Monday.", text(notice.getWindow().getDecorView(), R.id.content));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.icon).getVisibility());

        // a parent letter is fetched first, then shown without an icon
        row(messages, 1).performClick();
        // The wait is needed because the letter is fetched before the detail screen is launched.
        Backend.await("the letter", () -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent letterIntent = started(messages, MessageDetailActivity.class);
        MessageDetailActivity letter = Backend.start(MessageDetailActivity.class, letterIntent);
        assertEquals("Dear parents, this week we learn to say hello. Please practise greetings at home.",
                text(letter.getWindow().getDecorView(), R.id.content));
        assertEquals(View.GONE, letter.findViewById(R.id.icon).getVisibility());

        row(messages, 3).findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying places the code as the first item of the primary clip.
        assertEquals("BIGS-2222-3333", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(messages, 3).performClick();
        MessageDetailActivity code = Backend.start(MessageDetailActivity.class, started(messages, MessageDetailActivity.class));
        assertEquals("Use this code to activate Bigs English 2.", text(code.getWindow().getDecorView(), R.id.content));

        row(messages, 4).performClick();
        Intent recommend = started(messages, RecommedDetailActivity.class);
        // A recommendation is passed as the whole message list plus an index. If POSITION were
        // missing, the -1 default would make get throw.
        ArrayList<MessageJson.MessagesBean> beans = recommend.getParcelableArrayListExtra("MESSAGEBEAN");
        MessageJson.MessagesBean chosen = beans.get(recommend.getIntExtra("POSITION", -1));
        assertEquals(905, chosen.messageId);
        assertEquals("recommend", chosen.type);
    }

    @Test
    public void invitationAcceptedJoinsTheRoomAndALaterVisitShowsNoDots() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        final MessageActivity messages = openMessages(5);
        // Agreeing should replace the answer buttons with the reply text.
        row(messages, 2).findViewById(R.id.agree).performClick();
        // The wait covers both the text and its visibility, since either may be set first.
        Backend.await("the reply", () -> "已同意".equals(text(row(messages, 2), R.id.reply_result))
                && row(messages, 2).findViewById(R.id.reply_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(messages, 2).findViewById(R.id.ll).getVisibility());
        // the answer stays when the rows are bound again (ticking a row for deletion)
        row(messages, 0).findViewById(R.id.isDelete).performClick();
        Backend.idle();
        assertEquals("已同意", text(row(messages, 2), R.id.reply_result));
        assertEquals(View.GONE, row(messages, 2).findViewById(R.id.ll).getVisibility());
        List<String> rooms = new ArrayList<>();
        // The user's rooms are read back from the server to confirm the accepted invitation added
        // Class 1B.
        for (UserInfo.RoomBean room : userInfo(login).rooms) {
            rooms.add(room.roomName);
        }
        assertTrue(rooms.toString(), rooms.contains("Class 1B"));

        // the next visit shows the answer, and nothing is unread any more
        final MessageActivity again = openMessages(5);
        assertEquals("已同意", text(row(again, 2), R.id.reply_result));
        assertEquals(View.GONE, row(again, 2).findViewById(R.id.ll).getVisibility());
        // Opening the list once marks every message read, so the second visit shows no dots.
        assertEquals("[false, false, false, false, false]", dots(again).toString());
    }

    @Test
    public void invitationDeclinedLeavesTheRoomsAsTheyWere() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        final MessageActivity messages = openMessages(5);
        row(messages, 2).findViewById(R.id.refuse).performClick();
        Backend.await("the reply", () -> "已拒绝".equals(text(row(messages, 2), R.id.reply_result)));
        // The user still has exactly one room, so declining added none.
        assertEquals(1, userInfo(login).rooms.size());
        final MessageActivity again = openMessages(5);
        assertEquals("已拒绝", text(row(again, 2), R.id.reply_result));
    }

    @Test
    public void severalMessagesDeletedAtOnceAreGoneFromALaterRead() {
        Backend.signIn(Backend.STUDENT);
        final MessageActivity messages = openMessages(5);
        // nothing selected: the delete button does nothing
        Backend.click(messages, R.id.iv_delete_msg);
        assertEquals(5, list(messages).getAdapter().getItemCount());

        // idle runs after each tick so the selection is recorded before the next click.
        row(messages, 0).findViewById(R.id.isDelete).performClick();
        Backend.idle();
        row(messages, 3).findViewById(R.id.isDelete).performClick();
        Backend.idle();
        Backend.click(messages, R.id.iv_delete_msg);
        // Ticking two of five items leaves three after deletion.
        Backend.await("the rows removed", () -> list(messages).getAdapter().getItemCount() == 3);
        assertEquals("[Unit 1 has started., Miss Li invites you to join Class 1B., Have a look at Lucy's answer.]",
                column(messages, R.id.msg_desc).toString());
        // the recommendation, bound again in the row that showed the invitation, offers no answer
        assertEquals(View.GONE, row(messages, 2).findViewById(R.id.ll).getVisibility());

        // A new visit expecting three rows shows that the deletions reached the server and not
        // just the adapter.
        final MessageActivity again = openMessages(3);
        assertEquals("[Unit 1 has started., Miss Li invites you to join Class 1B., Have a look at Lucy's answer.]",
                column(again, R.id.msg_desc).toString());
        // Every remaining message was read on the first visit, so none shows a dot.
        assertFalse(dots(again).contains(true));
    }
}
