/*
 * Runs a student's assessments end to end, with the Backend rule's server clock advanced by the
 * tests and a ChinaTime rule alongside. assign creates papers through the app's repository as the
 * teacher; the student then signs in and openList reaches the list from the home screen.
 * startPaper taps a row and returns the for-result Intent, which tests launch themselves so they
 * can hand the result back to the list. findText and findShown walk the whole window to reach
 * views inside pages and popups. Other tests cover paging by twenty, an empty last page, a paper
 * not yet open, a UTC device and a closing countdown.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.ChinaTime;
import com.calmera.be.bigs.ui.Lessons;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailActivity;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailActivity;
import com.calmera.be.bigs.ui.assessmentreport.AssessmentReportActivity;
import com.calmera.be.bigs.ui.assessmentreport.AssessmentReportTest;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.calmera.be.bigs.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student sits an assessment from the home screen: the list (load-more), the paper with its
 * countdown and answer card, the hand-in, the result and the per-question detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StudentAssessmentTest {

    @Rule
    public Backend backend = new Backend();

    @Rule
    public ChinaTime chinaTime = new ChinaTime();

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root, in drawing order, that is a TextView showing this text. */
    static TextView findText(View root, String text) {
        // Only a shown view matches, so text on hidden pages or gone views is passed over; the
        // match is on the whole string.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        // Depth-first in child index order: the first match in a subtree wins before later
        // siblings are searched, and null means no match anywhere.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T findShown(View root, Class<T> type) {
        // Same walk as findText but by type; isInstance also accepts subclasses, so asking for
        // EditText returns the first shown EditText or subclass.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findShown(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list as the home screen opens it; the controller lets the test leave and come back. */
    private static ActivityController<StudentAssessmentListActivity> openList() {
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_evalution);
        // The list is not started by the click itself here; its Intent is taken from the home
        // screen's queue and checked before the list is built.
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentAssessmentListActivity.class.getName(), listIntent.getComponent().getClassName());
        // setup runs create, start and resume; returning the controller lets tests pause, stop and
        // restart this list later.
        return Robolectric.buildActivity(StudentAssessmentListActivity.class, listIntent).setup();
    }

    /** Assigns the seeded paper to the first student, through the app's repository. */
    private static void assign(int count, long startS, long endS) {
        // Assignments are made as the teacher, so callers must sign in again as the student
        // afterwards.
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        for (int i = 0; i < count; i++) {
            Map<String, String> options = new HashMap<>();
            options.put("userId", "" + teacher.userId());
            options.put("ticket", teacher.ticket());
            options.put("roomId", "31");
            options.put("student", "2001");
            options.put("paperId", "701");
            // Titles count from 0 within each call, so two calls of assign(1, ...) both create a
            // paper titled Quiz 0.
            options.put("title", "Quiz " + i);
            options.put("startTime", "" + startS);
            options.put("endTime", "" + endS);
            // toBlocking().first() waits for the first response, so each assessment exists on the
            // server before the loop goes on.
            assertEquals("Success", Backend.repository().createAssessment(options).toBlocking().first().status);
        }
    }

    @Test
    public void studentSitsTheAssessmentAndReadsTheResult() {
        // six days left on one, then twelve hours on the one listed first; the seeded one has ended
        long now = System.currentTimeMillis() / 1000;
        assign(1, now - 3600, now + 6 * 86400);
        assign(1, now - 3600, now + 43200);
        Backend.signIn(Backend.STUDENT);
        ActivityController<StudentAssessmentListActivity> listController = openList();
        final StudentAssessmentListActivity list = listController.get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        // Three rows: the two papers assigned here plus one already on the server.
        Backend.await("the list", () -> rows.getChildCount() == 3);
        View row = rows.getChildAt(0);
        assertEquals("Quiz 0", text(row, R.id.paper_name));
        // The row date is the start time formatted in the default time zone, so it matches only if
        // both sides use the same zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((now - 3600) * 1000)), text(row, R.id.paper_date));

        ShadowActivity.IntentForResult sit = startPaper(list, row);
        // Only the low 16 bits are compared, since the upper bits of a request code can carry a
        // fragment index; 1000 is the code the paper is started with.
        assertEquals(1000, sit.requestCode & 0xffff);
        // Also drains the plain started-activity queue, so later peeks on the list see only newer
        // starts.
        shadowOf(list).getNextStartedActivity();
        // Pausing and stopping the list puts it in the background while the paper is up, so
        // restart().resume() can later bring it back.
        listController.pause().stop();
        final AssessmentDetailActivity detail = Backend.start(AssessmentDetailActivity.class, sit.intent);
        Backend.await("question 1", () -> findText(detail.getWindow().getDecorView(), "A  apple") != null);
        // its own row's twelve hours: "剩余时间:719:59"
        assertEquals(720, Integer.parseInt(text(detail.getWindow().getDecorView(), R.id.tv_time).split(":")[1]), 1);
        // ten minutes pass on the stand-in's clock while the paper is open
        backend.server.advance(600);
        // Answers question 1 by tapping its first option, after the server clock has moved on.
        findText(detail.getWindow().getDecorView(), "A  apple").performClick();
        Backend.idle();

        // the answer card jumps to question 5, the written one
        Backend.click(detail, R.id.homework_indicate_button);
        // The answer card opens as a popup window, so its list is taken from the latest popup
        // rather than from the activity's views.
        RecyclerView card = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_indicate);
        // Lets the card's list lay out its cells before a child is read by index.
        Backend.idle();
        // Child index 4 is the fifth question's cell.
        card.getChildAt(4).findViewById(R.id.rl_all).performClick();
        // The written question's page is expected to be the only one with a shown input, so the
        // first shown EditText is its answer box.
        Backend.await("question 5", () -> findShown(detail.getWindow().getDecorView(), EditText.class) != null);
        findShown(detail.getWindow().getDecorView(), EditText.class).setText("My family is big.");

        Backend.click(detail, R.id.iv_send);
        // The send button opens a confirmation dialog; the paper is handed in only after its
        // confirm button is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.iv_confirm).performClick();
        // The activity finishing is taken as the sign that the hand-in was accepted.
        Backend.await("handed in", detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Robolectric does not deliver results on its own; this passes the paper's result code and
        // Intent to the list as onActivityResult would receive them.
        shadowOf(list).receiveResult(sit.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Restarting and resuming brings the list back to the foreground, where the row's mark is
        // awaited.
        listController.restart().resume();
        Backend.await("the mark", () -> rows.getChildCount() == 3 && rows.getChildAt(0).findViewById(R.id.paper_state).isShown());
        // question 1: one of two right; the others are unanswered or teacher-marked
        assertTrue(text(rows.getChildAt(0), R.id.paper_state).startsWith("正确率12%"));

        rows.getChildAt(0).performClick();
        Backend.await("the result", () -> shadowOf(list).peekNextStartedActivity() != null);
        final AssessmentResultActivity result = Backend.follow(list, AssessmentResultActivity.class);
        final RecyclerView questions = (RecyclerView) result.findViewById(R.id.rv_questions);
        // Five children means every question of the paper is laid out on the result screen.
        Backend.await("questions", () -> questions.getChildCount() == 5);
        // Question 1 alone has half its parts right, while the row's overall figure above is much
        // lower.
        assertEquals("正确率 : 50 %", text(questions.getChildAt(0), R.id.tv_rate));
        assertEquals("Ex6. Write.", text(questions.getChildAt(4), R.id.tv_question_title));
        questions.getChildAt(4).performClick();
        final AssessmentResultDetailActivity page = Backend.follow(result, AssessmentResultDetailActivity.class);
        Backend.await("the written answer", () -> findText(page.getWindow().getDecorView(), "My family is big.") != null);
        // The detail page's heading puts the question number in front of its title.
        assertEquals("5. Ex6. Write.", findText(page.getWindow().getDecorView(), "5. Ex6. Write.").getText().toString());

        // once it has ended, the report times the hand-in from the paper's opening: ten minutes
        backend.server.advance(43200);
        // The report is a teacher's screen, so the session changes before it is opened.
        Backend.signIn(Backend.TEACHER);
        AssessmentReportActivity report = AssessmentReportTest.openReport("Quiz 0");
        // The time fields are looked up from the root of the view that page 2 shows.
        View stats = AssessmentReportTest.show(report, 2, R.id.mChart).getRootView();
        String shortest = text(stats, R.id.short_time);
        // The shortest time is read as mm:ss, e.g. 10:02 gives 10*60+2 = 602 seconds, which must
        // lie within 30 of the 600 advanced while the paper was open.
        assertEquals(600, Integer.parseInt(shortest.substring(0, 2)) * 60 + Integer.parseInt(shortest.substring(3)), 30);
        assertEquals(shortest, text(stats, R.id.average_time));
    }

    /** A saved paper whose first question has a sub-question left as an empty answer opens again. */
    @Test
    public void aSavedPaperWithAnEmptySubAnswerOpensAgain() {
        long now = System.currentTimeMillis() / 1000;
        assign(1, now - 3600, now + 43200);
        LoginJson student = Backend.signIn(Backend.STUDENT);
        Map<String, String> options = Backend.credentials(student);
        options.put("page", "0");
        // Reads page 0 of the student's list through the repository and takes the first entry's
        // assessment id.
        int id = Backend.repository().getStudentAssessmentList(options).toBlocking().first().assessmentList.get(0).assessmentId;
        options = Backend.credentials(student);
        options.put("assessmentId", "" + id);
        // One question whose first sub-answer is an empty array; completed 0 stores the answers
        // without the paper being marked as completed.
        options.put("answer", "[[[],[\"1\"]]]");
        options.put("time", "43200");
        options.put("completed", "0");
        assertEquals("Success", Backend.repository().submitAssessment(options).toBlocking().first().status());

        final StudentAssessmentListActivity list = openList().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        // Two rows: this assignment and the paper already on the server.
        Backend.await("the list", () -> rows.getChildCount() == 2);
        final AssessmentDetailActivity detail = Backend.start(AssessmentDetailActivity.class,
                startPaper(list, rows.getChildAt(0)).intent);
        final ViewPager pager = (ViewPager) detail.findViewById(R.id.vp_content);
        // Passing means the saved answers with an empty entry still let the paper build all five
        // pages.
        Backend.await("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
    }

    /** Taps the row's start button and returns the paper screen that the list asks for. */
    private static ShadowActivity.IntentForResult startPaper(final StudentAssessmentListActivity list, View row) {
        // screens asked for earlier (the home screen's) are not the ones awaited here
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // The loop condition and body each take a recorded start, clearing older entries from
            // both queues before the tap.
            shadowOf(list).getNextStartedActivity();
        }
        row.findViewById(R.id.iv_start).performClick();
        // Polls with peek so the entry stays queued for the get on the next line, which removes
        // and returns it.
        Backend.await("the paper", () -> shadowOf(list).peekNextStartedActivityForResult() != null);
        return shadowOf(list).getNextStartedActivityForResult();
    }

    /** A finger drawn upwards over the list. */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at y=500, moves to 400 and 300, up at 300: a 200-pixel upward drag at x=300 over
        // 150 ms of event time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, 300, 0));
        Backend.idle();
    }

    /**
     * With this many more papers assigned to the student, opens the list, waits for its first page
     * of 20 and pulls up at its end.
     */
    private static StudentAssessmentListActivity pullUpAfterTheFirstPage(int assigned) {
        long now = System.currentTimeMillis() / 1000;
        // Each paper runs from an hour ago to a day ahead, so all of them are open now.
        assign(assigned, now - 3600, now + 86400);
        Backend.signIn(Backend.STUDENT);
        StudentAssessmentListActivity list = openList().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        // Counts adapter items, not laid-out rows, since twenty rows need not fit on screen; e.g.
        // 20 assigned plus the one on the server makes 21, so page one holds 20.
        Backend.await("the first page", () -> rows.getAdapter().getItemCount() == 20);
        // The pull is made at the list's end, so the last loaded row is scrolled into view first.
        rows.scrollToPosition(19);
        Backend.idle();
        pullUp(list.findViewById(R.id.smart_refresh_layout));
        return list;
    }

    @Test
    public void theListLoadsMoreTwentyAtATime() {
        StudentAssessmentListActivity list = pullUpAfterTheFirstPage(20);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        View refresh = list.findViewById(R.id.smart_refresh_layout);
        // 21 = 20 assigned + the one already on the server; the second page adds just one.
        Backend.await("the second page", () -> rows.getAdapter().getItemCount() == 21);

        // Scrolls to the new last row before pulling again; the next request finds nothing and the
        // no-more toast is awaited.
        rows.scrollToPosition(20);
        Backend.idle();
        pullUp(refresh);
        Backend.await("no more", () -> "没有更多的试卷了..".equals(ShadowToast.getTextOfLatestToast()));
        // The empty answer leaves the count unchanged.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    /** A last page that was just full asks once more; the empty answer keeps the rows and ends the load. */
    @Test
    public void anEmptyPageAfterAFullOneKeepsTheList() {
        // 19 assigned plus the one on the server makes exactly 20, a full first page, so the pull
        // asks for a second page that comes back empty.
        StudentAssessmentListActivity list = pullUpAfterTheFirstPage(19);
        // The footer's loading label is found by its text inside the refresh layout; once it is
        // gone, the empty answer has been handled.
        final View loading = Lessons.text(list.findViewById(R.id.smart_refresh_layout), "正在加载...");
        Backend.await("the empty page", () -> loading.getVisibility() == View.GONE);
        assertEquals(20, ((RecyclerView) list.findViewById(R.id.student_assessment_list)).getAdapter().getItemCount());
        // The empty-state view stays hidden because the earlier rows remain.
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_test).getVisibility());
    }

    @Test
    public void anAssessmentNotYetBegunCannotBeStarted() {
        long now = System.currentTimeMillis() / 1000;
        // Opens two hours from now and closes three hours from now, so it is listed but not yet
        // open.
        assign(1, now + 7200, now + 10800);
        Backend.signIn(Backend.STUDENT);
        final StudentAssessmentListActivity list = openList().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        Backend.await("the list", () -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("Quiz 0", text(row, R.id.paper_name));
        assertTrue(row.findViewById(R.id.iv_no_start).isShown());
        assertFalse(row.findViewById(R.id.iv_start).isShown());
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm");
        // Start and end are shown as clock times in the default zone, e.g. a start at 14:00 and
        // end at 15:00 read "14:00 - 15:00".
        assertEquals(clock.format(new Date((now + 7200) * 1000)) + " - " + clock.format(new Date((now + 10800) * 1000)),
                text(row, R.id.paper_time));
        row.performClick();
        Backend.idle();
        // Tapping a row that has not begun starts nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anAssessmentUnderWayCanBeStartedOnADeviceOutsideChina() {
        // this device is on UTC, eight hours behind the platform's clock
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // now is epoch seconds whatever the default zone, so the window from an hour ago to an
        // hour ahead is open in real time.
        long now = System.currentTimeMillis() / 1000;
        assign(1, now - 3600, now + 3600);
        Backend.signIn(Backend.STUDENT);
        StudentAssessmentListActivity list = openList().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        Backend.await("the list", () -> rows.getChildCount() == 2);
        assertEquals("Quiz 0", text(rows.getChildAt(0), R.id.paper_name));
        // The start button must show despite the device's zone differing from the platform's.
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_start).isShown());
    }

    @Test
    public void aPaperLeftOpenCountsDownItsLastSecondsInTheList() {
        long now = System.currentTimeMillis() / 1000;
        // Closes ten minutes from now.
        assign(1, now - 3600, now + 600);
        Backend.signIn(Backend.STUDENT);
        ActivityController<StudentAssessmentListActivity> listController = openList();
        final StudentAssessmentListActivity list = listController.get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        Backend.await("the list", () -> rows.getChildCount() == 2);
        ShadowActivity.IntentForResult sit = startPaper(list, rows.getChildAt(0));
        shadowOf(list).getNextStartedActivity();
        listController.pause().stop();
        final AssessmentDetailActivity detail = Backend.start(AssessmentDetailActivity.class, sit.intent);
        Backend.await("question 1", () -> findText(detail.getWindow().getDecorView(), "A  apple") != null);

        // the student goes back to the list, not handing in, six seconds before the end
        shadowOf(list).receiveResult(sit.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Moves the server clock to six seconds before the close, e.g. with now 1000 the end is
        // 1600, and at 1000 the step is 1600 - 6 - 1000 = 594.
        backend.server.advance(now + 600 - 6 - System.currentTimeMillis() / 1000);
        // An array so the anonymous observer can change the count, since captured locals must be
        // effectively final.
        final int[] loads = {0};
        // Registered before the restart so the reload's notifyDataSetChanged is counted and the
        // await below knows the list has refreshed.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        listController.restart().resume();
        Backend.await("the list again", () -> loads[0] > 0);
        // Runs three seconds of main-looper time; with six seconds left the paper is still open,
        // so its start button must remain shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_start).isShown());
    }
}
