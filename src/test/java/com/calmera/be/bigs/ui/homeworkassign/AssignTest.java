/*
 * Checks how a teacher assigns a book's work to room 31: choosing a work, unticking questions in a
 * paged preview, setting a deadline with the date and time pickers, and sending. The first test
 * goes from the teacher hub to the assign screen and sends. It then reads the room's work list and
 * the new work's info back through the repository to check the description, the deadline and the
 * six question ids, and a fresh hub must show three works. The second test checks the toasts for a
 * missing deadline and for no chosen questions, and switching works from the list. It also checks
 * that a failed send leaves the room at two works. Preview results reach the assign screen through
 * receiveResult with the intent peeked when the preview started.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.RoomWorkInfoQuestionListItem;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the teacher assigns a book's work to a room from the teacher hub.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Reads a view's text by id; the cast fails if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fetches room 31's work list with the teacher's credentials and blocks on the first emission,
     * so works can be counted without the UI.
     */
    private static RoomWorkList roomWorks(LoginJson teacher) {
        Map<String, String> options = Backend.credentials(teacher);
        options.put("roomId", "31");
        return Backend.repository().getAndSaveRemoteRoomWorklist(options).toBlocking().first();
    }

    @Test
    public void teacherUnticksAQuestionAndAssignsTheWork() {
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        final TeacherActivity hub = Backend.start(TeacherActivity.class,
                TeacherActivity.getStartIntent(RuntimeEnvironment.application, true));
        final RecyclerView hubWorks = (RecyclerView) hub.findViewById(R.id.rv_works);
        // The room starts with two works; later checks expect three after a send and still two
        // after failed sends.
        Backend.await("the room's works", () -> hubWorks.getAdapter().getItemCount() == 2);
        Backend.click(hub, R.id.btn_action);

        final AssignActivity assign = Backend.follow(hub, AssignActivity.class);
        // No work is clicked, so the screen picks the first one and ticks all seven of its
        // questions; the counter text shows it is ready.
        Backend.await("the first work's questions", () -> text(assign, R.id.tv_question_count).equals("已选 7 / 7 题"));
        assertEquals("Unit 1 homework", text(assign, R.id.tv_work_title));
        RecyclerView works = (RecyclerView) assign.findViewById(R.id.rv_works);
        assertEquals(2, works.getAdapter().getItemCount());

        // the preview: seven pages; the second (Ex2) is unticked
        Backend.click(assign, R.id.tv_choose);
        ShadowActivity shadowAssign = shadowOf(assign);
        // The preview's request intent is peeked before follow, so the result can be delivered
        // back under it.
        Intent chooseIntent = shadowAssign.peekNextStartedActivityForResult().intent;
        final ChooseWorkActivity choose = Backend.follow(assign, ChooseWorkActivity.class);
        final ViewPager pager = (ViewPager) choose.findViewById(R.id.vp_content);
        Backend.await("the question pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        // The pager moves to page two and idles so that page's fragment has a view before its tick
        // is clicked.
        pager.setCurrentItem(1);
        Backend.idle();
        Fragment second = ((DisplayAdapter) pager.getAdapter()).getItem(1);
        assertTrue(second instanceof Display2MutipleFragment);
        // The page starts ticked, so one click unticks it, which drops question 502.
        second.getView().findViewById(R.id.iv_yes).performClick();
        Backend.idle();
        Backend.click(choose, R.id.iv_send);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent chosen = shadowOf(choose).getResultIntent();
        // The result holds the kept ids in order, comma-separated: 501 to 507 without 502.
        assertEquals("501,503,504,505,506,507", chosen.getStringExtra("QUESLIST"));
        shadowAssign.receiveResult(chooseIntent, Activity.RESULT_OK, chosen);
        Backend.idle();
        assertEquals("已选 6 / 7 题", text(assign, R.id.tv_question_count));

        // the deadline through the date and time pickers: tomorrow, 18:30
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow keeps the deadline in the future on whatever day the test runs.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Backend.click(assign, R.id.et_date);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The positive button commits the date; updateDate on its own only changes the dialog.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.click(assign, R.id.et_time);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(18, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // The field shows the picked day as yyyy-MM-dd, formatted in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), text(assign, R.id.et_date));
        assertEquals("18:30", text(assign, R.id.et_time));
        ((EditText) assign.findViewById(R.id.et_description)).setText("Read page 3 first.");
        Backend.click(assign, R.id.tv_send);
        Backend.await("the work is sent", assign::isFinishing);

        // the room's work list shows the new work, with the questions and text that were sent
        RoomWorkList list = roomWorks(teacher);
        assertEquals(3, list.workList().size());
        // The new work is expected to be the first entry of the list.
        String workId = "" + list.workList().get(0).workId();
        Map<String, String> options = Backend.credentials(teacher);
        options.put("roomId", "31");
        options.put("workId", workId);
        GetRoomWorkInfoJson info = Backend.repository().getAndSaveRemoteRoomWorkInfo(options).toBlocking().first();
        assertEquals("Read page 3 first.", info.roomWorkInfoWork().description());
        // The expected end time is tomorrow at 18:30:00.000 local time. The seconds and
        // milliseconds that getInstance carried are cleared before comparing with endTime in
        // milliseconds.
        tomorrow.set(Calendar.HOUR_OF_DAY, 18);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrow.getTimeInMillis(), info.roomWorkInfoWork().endTime());
        List<Integer> ids = new ArrayList<>();
        for (RoomWorkInfoQuestionListItem q : info.roomWorkInfoQuestionList()) {
            ids.add(q.questionId());
        }
        // Six ids without 502 show that the unticked question was left out of the sent work.
        assertFalse(ids.contains(502));
        assertEquals(6, ids.size());

        // A fresh hub is started, and it must list the new work as a third entry.
        final TeacherActivity back = Backend.start(TeacherActivity.class,
                TeacherActivity.getStartIntent(RuntimeEnvironment.application, true));
        final RecyclerView backWorks = (RecyclerView) back.findViewById(R.id.rv_works);
        Backend.await("the new work in the hub", () -> backWorks.getAdapter().getItemCount() == 3);
    }

    /**
     * The send button asks for what is missing, a click on another work shows that work, and a
     * preview with every question unticked leaves nothing to send.
     */
    @Test
    public void sendAsksForWhatIsMissingAndFollowsTheChosenWork() {
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        final AssignActivity assign = Backend.start(AssignActivity.class,
                AssignActivity.getStartIntent(RuntimeEnvironment.application, "31"));
        Backend.await("the first work", () -> text(assign, R.id.tv_question_count).equals("已选 7 / 7 题"));

        // With no deadline set, send shows a toast and the screen stays open.
        Backend.click(assign, R.id.tv_send);
        assertEquals("请设置截止日期", ShadowToast.getTextOfLatestToast());
        assertFalse(assign.isFinishing());

        RecyclerView works = (RecyclerView) assign.findViewById(R.id.rv_works);
        // The list is measured and laid out by hand at 400 by 800 so that a view holder exists for
        // position 1. findViewHolderForAdapterPosition returns null for positions that were never
        // laid out.
        works.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        works.layout(0, 0, 400, 800);
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second work has three questions, all ticked when it loads.
        Backend.await("the second work", () -> text(assign, R.id.tv_question_count).equals("已选 3 / 3 题"));
        assertEquals("Unit 2 homework", text(assign, R.id.tv_work_title));

        Backend.click(assign, R.id.tv_choose);
        Intent chooseIntent = shadowOf(assign).peekNextStartedActivityForResult().intent;
        ChooseWorkActivity choose = Backend.follow(assign, ChooseWorkActivity.class);
        ViewPager pager = (ViewPager) choose.findViewById(R.id.vp_content);
        assertEquals(3, pager.getAdapter().getCount());
        // Each page is shown and idled before its tick is clicked, so all three questions end up
        // unticked.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            Backend.idle();
            ((DisplayAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.iv_yes).performClick();
            Backend.idle();
        }
        Backend.click(choose, R.id.iv_send);
        shadowOf(assign).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Backend.idle();
        // The counter reads 0 of 3 once the preview's result arrives.
        assertEquals("已选 0 / 3 题", text(assign, R.id.tv_question_count));
        Backend.click(assign, R.id.tv_send);
        assertEquals("请选择题目", ShadowToast.getTextOfLatestToast());
        // Still two works: neither failed send added one.
        assertEquals(2, roomWorks(teacher).workList().size());
    }
}
