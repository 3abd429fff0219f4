package com.calmera.be.bigs.ui.assessmentreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AssessmentReportTest {

    @Rule
    public Backend backend = new Backend();

    private TimeZone zone;

    /** The app's assessment times are worked out for a device on China time. */
    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The teacher hub on its assessments tab, from the home screen. */
    private static RecyclerView hubAssessments() {
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.frsco_teacher);
        final TeacherActivity hub = Backend.follow(main, TeacherActivity.class);
        Backend.await("rooms", () -> text(hub.getWindow().getDecorView(), R.id.tv_room_name).startsWith("Class 1A"));
        Backend.click(hub, R.id.tab_assessment);
        final RecyclerView list = (RecyclerView) hub.findViewById(R.id.rv_assessments);
        Backend.await("assessments", () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void teacherReadsTheReportAndOneStudentsResult() {
        Backend.signIn(Backend.TEACHER);
        RecyclerView hubList = hubAssessments();
        View row = hubList.getChildAt(0);
        assertEquals("Unit 1 test", text(row, R.id.assessment_title));
        row.findViewById(R.id.iv_read_report).performClick();
        final AssessmentReportActivity report = Backend.follow((android.app.Activity) hubList.getContext(), AssessmentReportActivity.class);
        final View root = report.getWindow().getDecorView();
        Backend.await("the paper", () -> root.findViewById(R.id.paper_title) != null
                && "Unit 1 test".equals(text(root, R.id.paper_title)));
        final RecyclerView questions = (RecyclerView) root.findViewById(R.id.question_list);
        System.out.println("questions " + questions.getChildCount());

        final RecyclerView menu = (RecyclerView) report.findViewById(R.id.left_list);
        menu.getChildAt(1).performClick();
        Backend.await("the results", () -> root.findViewById(R.id.student_result_list) != null
                && ((RecyclerView) root.findViewById(R.id.student_result_list)).getChildCount() == 3);
        RecyclerView results = (RecyclerView) root.findViewById(R.id.student_result_list);
        System.out.println("time " + text(root, R.id.tv_time));
        for (int i = 0; i < 3; i++) {
            View r = results.getChildAt(i);
            System.out.println("row " + text(r, R.id.user_name) + " " + text(r, R.id.correct_rate) + " " + r.findViewById(R.id.correct_rate).getVisibility() + " " + text(r, R.id.ass_time));
        }

        menu.getChildAt(2).performClick();
        Backend.await("the statistics", () -> root.findViewById(R.id.mChart) != null);
        System.out.println("avg " + text(root, R.id.average_correct_score) + " | " + text(root, R.id.high_score) + " | " + text(root, R.id.low_score) + " | " + text(root, R.id.short_time) + " | " + text(root, R.id.average_time));

        menu.getChildAt(1).performClick();
        Backend.await("the results again", () -> root.findViewById(R.id.student_result_list) != null
                && ((RecyclerView) root.findViewById(R.id.student_result_list)).getChildCount() == 3);
        ((RecyclerView) root.findViewById(R.id.student_result_list)).getChildAt(1).performClick();
        Backend.await("the result", () -> org.robolectric.Shadows.shadowOf(report).peekNextStartedActivity() != null);
        AssessmentResultActivity result = Backend.follow(report, AssessmentResultActivity.class);
        System.out.println("right " + text(result.getWindow().getDecorView(), R.id.tv_right_count));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
