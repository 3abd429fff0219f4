/*
 * Drives the teacher's report screen. openReport reaches it through
 * AssessmentAssignTest.hubOnAssessments and the newest row's report button, then waits for the
 * paper pane. show switches the right side by clicking a left menu row and waiting for a view id
 * to be present and shown, and results builds on it for the result list. The first test walks
 * through the paper, the results, the statistics and one student's result screen. The second
 * checks that a student who did not hand in gets a toast and no new screen.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.ChinaTime;
import com.calmera.be.bigs.ui.assessmentassign.AssessmentAssignTest;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher's report on an assessment, from its row in the teacher hub: the paper, the result
 * list, the statistics, and one student's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AssessmentReportTest {

    @Rule
    public Backend backend = new Backend();

    @Rule
    public ChinaTime chinaTime = new ChinaTime();

    /**
     * Looks the id up under the given view, so it works for list rows and dialog windows as well
     * as the decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The teacher hub's assessment list, reached from the home screen, once it has rows. */
    private static RecyclerView hubAssessments() {
        // Reuses the assign test's route, so both files open the hub from a fresh home screen.
        final RecyclerView list = (RecyclerView) AssessmentAssignTest.hubOnAssessments()
                .findViewById(R.id.rv_assessments);
        Backend.await("assessments", () -> list.getChildCount() > 0);
        return list;
    }

    /**
     * The report of the newest assessment, opened from its row in the hub, once its first pane (the
     * paper) shows: a pane picked before then would be replaced by the paper when it comes.
     */
    public static AssessmentReportActivity openReport(String title) {
        RecyclerView hubList = hubAssessments();
        // Child 0 is taken as the newest assessment; the title assertion fails at once if the hub
        // listed something else first.
        View row = hubList.getChildAt(0);
        assertEquals(title, text(row, R.id.assessment_title));
        row.findViewById(R.id.iv_read_report).performClick();
        // The hub activity is found as the list's context, and the report is followed from it.
        AssessmentReportActivity report = Backend.follow((Activity) hubList.getContext(), AssessmentReportActivity.class);
        final View root = report.getWindow().getDecorView();
        Backend.await("the paper", () -> root.findViewById(R.id.paper_title) != null);
        return report;
    }

    /** Picks a menu entry on the left and waits for the right side to show the given view. */
    public static View show(AssessmentReportActivity report, int entry, final int id) {
        final View root = report.getWindow().getDecorView();
        ((RecyclerView) report.findViewById(R.id.left_list)).getChildAt(entry).performClick();
        // Checks isShown as well as presence, because a view can already be in the tree while its
        // pane is hidden.
        Backend.await("entry " + entry, () -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    private static RecyclerView results(AssessmentReportActivity report) {
        // Menu entry 1 shows the result list; three rows are awaited, one per student.
        final RecyclerView list = (RecyclerView) show(report, 1, R.id.student_result_list);
        Backend.await("the results", () -> list.getChildCount() == 3);
        return list;
    }

    @Test
    public void teacherReadsTheReportAndOneStudentsResult() {
        Backend.signIn(Backend.TEACHER);
        final AssessmentReportActivity report = openReport("Unit 1 test");
        final View root = report.getWindow().getDecorView();
        assertEquals("Unit 1 test", text(root, R.id.tv_subject));
        // Waits again for the title text, because the paper pane can appear before its fields are
        // filled.
        Backend.await("the paper", () -> root.findViewById(R.id.paper_title) != null
                && "Unit 1 test".equals(text(root, R.id.paper_title)));
        assertEquals("Test for unit 1.", text(root, R.id.tv_remark));
        final RecyclerView questions = (RecyclerView) root.findViewById(R.id.question_list);
        Backend.await("the questions", () -> questions.getChildCount() == 5);

        // Lucy handed in 22 hours after the start; Tom and Jack did not.
        RecyclerView results = results(report);
        // Row 1 is the student who handed in; row 0's correct rate is hidden because that student
        // did not hand in.
        View lucy = results.getChildAt(1);
        assertEquals("Zhang Lu", text(lucy, R.id.user_name));
        assertEquals("87%", text(lucy, R.id.correct_rate));
        // Shows the span from the start to the hand-in as hours, minutes and seconds, so 22 hours
        // reads 22:00:00.
        assertEquals("22:00:00", text(lucy, R.id.ass_time));
        assertFalse(results.getChildAt(0).findViewById(R.id.correct_rate).isShown());

        assertTrue(show(report, 2, R.id.mChart) instanceof PieChart);
        // With a single hand-in the average equals that one score, 87%, shown with one decimal
        // place.
        assertEquals("87.0%", text(root, R.id.average_correct_score));
        assertEquals("87.0% - Zhang Lu", text(root, R.id.high_score));
        assertEquals("10:00", text(root, R.id.short_time));
        RecyclerView detail = (RecyclerView) root.findViewById(R.id.rl_workinfo);
        // Only a lower bound on the detail rows is checked, not an exact count.
        assertTrue(detail.getAdapter().getItemCount() > 5);

        // results() brings the list pane back in place of the statistics before row 1 is clicked.
        results(report).getChildAt(1).performClick();
        // Peeks without consuming, so follow can still take the started result screen.
        Backend.await("the result", () -> shadowOf(report).peekNextStartedActivity() != null);
        AssessmentResultActivity result = Backend.follow(report, AssessmentResultActivity.class);
        assertEquals("答对 3 题 / 共 5 题", text(result.getWindow().getDecorView(), R.id.tv_right_count));
        assertTrue(result.findViewById(R.id.iv_level).isShown());
    }

    @Test
    public void aStudentWhoDidNotHandInHasNoResult() {
        Backend.signIn(Backend.TEACHER);
        AssessmentReportActivity report = openReport("Unit 1 test");
        // Row 0 is a student who did not hand in; clicking it must end in a toast only.
        results(report).getChildAt(0).performClick();
        Backend.await("the refusal", () -> "该学生未参加测评，没有报告".equals(ShadowToast.getTextOfLatestToast()));
        // A null next activity shows that no result screen was started.
        assertNull(shadowOf(report).getNextStartedActivity());
    }
}
