/*
 * Drives the teacher's assign-paper flow under Robolectric in a landscape tablet configuration,
 * with the Backend rule supplying the data and ChinaTime fixing the default zone at GMT+08. Each
 * test signs in as the teacher and reaches the assign screen through hubOnAssessments and
 * openAssign. It then fills the form with fill and tick and presses the release button. Results
 * are checked in three places: the hub's assessment list, the latest toast, and assessmentsOf,
 * which reads a student's assessment titles through the app's repository rather than through the
 * UI.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.ChinaTime;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A teacher assigns a paper from the teacher hub: paper, students, date and times, then
 * create_assessment; the hub's assessment list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AssessmentAssignTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Pins the default zone so that tomorrow(), the date and time pickers, and the
     * SimpleDateFormat in the first test all agree on which day and hour is meant.
     */
    @Rule
    public ChinaTime chinaTime = new ChinaTime();

    /**
     * Assumes the id names a TextView inside the activity; a missing view fails with a
     * NullPointerException and a view of another type with a ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The teacher hub on its assessments tab, reached from the home screen. */
    public static TeacherActivity hubOnAssessments() {
        // Public because AssessmentReportTest reaches the hub the same way; each call starts a
        // fresh home screen, so the hub and its list are loaded anew.
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.frsco_teacher);
        final TeacherActivity hub = Backend.follow(main, TeacherActivity.class);
        // The assessments tab is clicked only after a room name starting with Class 1A shows, so
        // the click does not race the room load.
        Backend.await("rooms", () -> text(hub, R.id.tv_room_name).startsWith("Class 1A"));
        Backend.click(hub, R.id.tab_assessment);
        return hub;
    }

    /** The assign screen as the hub's button opens it, with the paper and the students loaded. */
    private static AssessmentAssignActivity openAssign() {
        // The action button on the assessments tab opens the assign screen, and follow returns the
        // activity that the hub started.
        TeacherActivity hub = hubOnAssessments();
        Backend.click(hub, R.id.btn_action);
        final AssessmentAssignActivity assign = Backend.follow(hub, AssessmentAssignActivity.class);
        Backend.await("the paper", () -> "Unit 1 test".equals(text(assign, R.id.paper_title)));
        final RecyclerView students = (RecyclerView) assign.findViewById(R.id.rg_studentList);
        // Four rows are awaited; anIncompleteOrRefusedFormSendsNothing treats row 0 as the box
        // that ticks or unticks every student.
        Backend.await("the students", () -> students.getChildCount() == 4);
        return assign;
    }

    /**
     * Takes the latest dialog as the one the field opened, so no other dialog may appear in
     * between; updateDate gets Calendar's zero-based month unchanged, so a day in March passes 2.
     */
    private static void pickDate(Activity a, Calendar day) {
        Backend.click(a, R.id.et_paper_date);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    /**
     * The hour is on the 24-hour clock, and the field shows it zero-padded, as the 09:00 assertion
     * shows.
     */
    private static void pickTime(Activity a, int field, int hour, int minute) {
        Backend.click(a, field);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    /**
     * Counts from now in the default zone that ChinaTime set; Calendar.add rolls past the month
     * end, so the 31st plus one day becomes the 1st of the next month.
     */
    private static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /**
     * The start minute is always 0 and the end minute always 30, so fill(..., 9, 10) gives 09:00
     * to 10:30.
     */
    private static void fill(AssessmentAssignActivity assign, String name, Calendar day, int startHour, int endHour) {
        ((EditText) assign.findViewById(R.id.et_paper_name)).setText(name);
        pickDate(assign, day);
        pickTime(assign, R.id.et_paper_start_time, startHour, 0);
        pickTime(assign, R.id.et_paper_end_time, endHour, 30);
    }

    /**
     * Uses the index among laid-out child views, which equals the adapter position only while the
     * list has not scrolled; students start ticked, so one click unticks a row.
     */
    private static void tick(AssessmentAssignActivity assign, int row) {
        RecyclerView students = (RecyclerView) assign.findViewById(R.id.rg_studentList);
        students.getChildAt(row).findViewById(R.id.checkBox).performClick();
        Backend.idle();
    }

    /** The titles of a student's assessments, through the app's repository. */
    private static String assessmentsOf(String phone) {
        // Signs in as the given student and builds the request options from that login, asking for
        // page 0.
        LoginJson login = Backend.signIn(phone);
        Map<String, String> options = Backend.credentials(login);
        options.put("page", "0");
        StringBuilder titles = new StringBuilder();
        for (StudentAssessmentListJson.AssessmentListBean a
                : Backend.repository().getStudentAssessmentList(options).toBlocking().first().assessmentList) {
            // Joins the titles with commas and no leading comma, in the order the repository
            // returns them, so two titles read "Small group,Unit 1 test".
            titles.append(titles.length() > 0 ? "," : "").append(a.title);
        }
        return titles.toString();
    }

    @Test
    public void teacherAssignsAPaperAndTheHubListsIt() {
        Backend.signIn(Backend.TEACHER);
        AssessmentAssignActivity assign = openAssign();
        Calendar day = tomorrow();
        fill(assign, "Monday quiz", day, 9, 10);
        assertEquals("09:00", text(assign, R.id.et_paper_start_time));
        Backend.click(assign, R.id.iv_realse);
        // The assign screen finishes only once creation has succeeded, so finishing marks that the
        // request went through.
        Backend.await("assigned", assign::isFinishing);
        assertEquals("布置成功", ShadowToast.getTextOfLatestToast());

        // Opens the hub again so its list is reloaded; two rows are expected, the existing Unit 1
        // test and the new paper.
        final RecyclerView list = (RecyclerView) hubOnAssessments().findViewById(R.id.rv_assessments);
        Backend.await("the new assessment", () -> list.getChildCount() == 2);
        // Row 0 is the newest assessment.
        View row = list.getChildAt(0);
        assertEquals("Monday quiz", ((TextView) row.findViewById(R.id.assessment_title)).getText().toString());
        // Formats the date in the default zone, the same zone the picker got, so the day shown
        // matches the picked day.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(date + " 09:00 - 10:30", ((TextView) row.findViewById(R.id.assessment_date)).getText().toString());
    }

    @Test
    public void onlyTheTickedStudentsGetIt() {
        Backend.signIn(Backend.TEACHER);
        AssessmentAssignActivity assign = openAssign();
        fill(assign, "Small group", tomorrow(), 8, 9);
        // Unticking row 1 leaves one student out: the first student's list keeps only the old
        // paper, while the second's has the new paper ahead of it.
        tick(assign, 1);
        Backend.click(assign, R.id.iv_realse);
        Backend.await("assigned", assign::isFinishing);

        assertEquals("Unit 1 test", assessmentsOf("13900000001"));
        assertEquals("Small group,Unit 1 test", assessmentsOf("13900000002"));
    }

    @Test
    public void anIncompleteOrRefusedFormSendsNothing() {
        Backend.signIn(Backend.TEACHER);
        AssessmentAssignActivity assign = openAssign();

        // With the name field empty, release shows the missing-name toast and sends nothing.
        Backend.click(assign, R.id.iv_realse);
        assertEquals("请设置试卷名称", ShadowToast.getTextOfLatestToast());

        // An end of 09:30 before a start of 10:00 is refused on the device, before any request is
        // made.
        fill(assign, "Backwards", tomorrow(), 10, 9);
        Backend.click(assign, R.id.iv_realse);
        assertEquals("截止时间不能小于开始时间", ShadowToast.getTextOfLatestToast());

        // nobody ticked: unticking "all" clears every student
        pickTime(assign, R.id.et_paper_end_time, 11, 0);
        // The end was set back to 11:00, after the 10:00 start, so only the empty student
        // selection can be refused here.
        tick(assign, 0);
        Backend.click(assign, R.id.iv_realse);
        assertEquals("您的班级没有学生,无法布置试卷", ShadowToast.getTextOfLatestToast());

        // the server refuses an end that has passed
        tick(assign, 0);
        // Row 0 was ticked again just above, restoring every student; moving the date to yesterday
        // leaves a past end as the only thing the server can refuse.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(assign, yesterday);
        Backend.click(assign, R.id.iv_realse);
        // The refusal comes back asynchronously, so the toast is awaited rather than read at once.
        Backend.await("the refusal", () -> "结束时间不能小于或等于当前时间".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open and the student still has only the old paper, so nothing was
        // created.
        assertFalse(assign.isFinishing());
        assertEquals("Unit 1 test", assessmentsOf("13900000001"));
    }
}
