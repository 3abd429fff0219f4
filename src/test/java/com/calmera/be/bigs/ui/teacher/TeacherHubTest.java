/*
 * Walks a teacher through TeacherActivity under Robolectric: openHub signs in and follows the home
 * screen's teacher button, then the single test moves tab by tab through works, students,
 * assessments and letters. For each tab it reads row texts with rows, takes a row by position with
 * row, and taps it or the shared action button. started then takes the next recorded Intent and
 * checks its target before the extras are read. Finally it selects the second room and checks its
 * empty lists and that its actions carry that room's id.
 */
package com.calmera.be.bigs.ui.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.ui.assessmentassign.AssessmentAssignActivity;
import com.calmera.be.bigs.ui.assessmentreport.AssessmentReportActivity;
import com.calmera.be.bigs.ui.homeworkassign.AssignActivity;
import com.calmera.be.bigs.ui.homeworkreport.ReportActivity;
import com.calmera.be.bigs.ui.letter.LetterActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.student.StudentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher hub opened from the home screen: the rooms, and for a room its works, students,
 * assessments and sent letters, and the screens each of them leads to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TeacherHubTest {

    @Rule
    public Backend backend = new Backend();

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the id's text from each laid-out child in child order, so rows not laid out are absent
     * and the size equals the laid-out row count.
     */
    static List<String> rows(Activity activity, int list, int id) {
        RecyclerView view = (RecyclerView) activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(text(view.getChildAt(i), id));
        }
        return texts;
    }

    /**
     * The layout manager returns null for a position that is not laid out; the test then fails
     * naming that position instead of hitting a NullPointerException later.
     */
    static View row(Activity activity, int list, int position) {
        RecyclerView view = (RecyclerView) activity.findViewById(list);
        View row = view.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            fail("no row " + position);
        }
        return row;
    }

    /** The Intent that the last tap asked for, checked to name the expected screen. */
    static Intent started(Activity from, Class<?> type) {
        // Removes the Intent from Robolectric's queue, so each call checks the start after the one
        // before.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Signs the teacher in and opens the hub from the home screen's teacher button. */
    static TeacherActivity openHub() {
        Backend.signIn(Backend.TEACHER);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.frsco_teacher);
        return Backend.follow(main, TeacherActivity.class);
    }

    @Test
    public void hubListsARoomAndStartsItsScreens() {
        final TeacherActivity hub = openHub();
        // The first room is chosen with its works.
        Backend.await("the rooms and works", () -> rows(hub, R.id.rv_rooms, R.id.tv_room).size() == 2
                && rows(hub, R.id.rv_works, R.id.tv_work_title).size() == 2);
        // The heading joins room name and book name with four spaces.
        assertEquals("Class 1A    Bigs English 1", text(hub.getWindow().getDecorView(), R.id.tv_room_name));
        assertEquals("Class 1B", rows(hub, R.id.rv_rooms, R.id.tv_room).get(1));
        assertEquals("[Unit 2 homework, Unit 1 homework]", rows(hub, R.id.rv_works, R.id.tv_work_title).toString());
        assertEquals("已截止", text(row(hub, R.id.rv_works, 0), R.id.tv_work_state));
        assertEquals("进行中", text(row(hub, R.id.rv_works, 1), R.id.tv_work_state));
        // Any dialog shown during the load must be closed by now; no dialog at all also passes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress != null && progress.isShowing());

        // Row 1 is the second work in the list; its report Intent carries room 31, work 5001 and
        // the work's title.
        row(hub, R.id.rv_works, 1).performClick();
        Intent report = started(hub, ReportActivity.class);
        assertEquals("31", report.getStringExtra("ROOMID"));
        assertEquals("5001", report.getStringExtra("WORKID"));
        assertEquals("Unit 1 homework", report.getStringExtra("WORKNAME"));
        // The shared action button starts a different screen on each tab; on the works tab it
        // opens assignment for the current room.
        Backend.click(hub, R.id.btn_action);
        assertEquals("31", started(hub, AssignActivity.class).getStringExtra("roomid"));

        Backend.click(hub, R.id.tab_student);
        Backend.await("the students", () -> rows(hub, R.id.rv_students, R.id.tv_student_name).size() == 3);
        assertEquals("[Wang Tao, Zhang Lu, Chen Jie]", rows(hub, R.id.rv_students, R.id.tv_student_name).toString());
        // The students tab has no action, so the button is hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.btn_action).getVisibility());
        row(hub, R.id.rv_students, 1).performClick();
        Intent student = started(hub, StudentActivity.class);
        // The whole class list goes along, with ID equal to the tapped position 1 and STUDENT
        // holding the room name.
        ArrayList<StudentListItem> classmates = student.getExtras().getParcelableArrayList("STUDENTLIST");
        assertEquals(3, classmates.size());
        assertEquals(1, student.getExtras().getInt("ID"));
        assertEquals("Class 1A", student.getExtras().getString("STUDENT"));

        Backend.click(hub, R.id.tab_assessment);
        Backend.await("the assessments", () -> rows(hub, R.id.rv_assessments, R.id.assessment_title).size() == 1);
        assertEquals("Unit 1 test", rows(hub, R.id.rv_assessments, R.id.assessment_title).get(0));
        // The report opens from the row's report icon, not from a tap on the row itself.
        row(hub, R.id.rv_assessments, 0).findViewById(R.id.iv_read_report).performClick();
        Intent assessment = started(hub, AssessmentReportActivity.class);
        assertEquals("801", assessment.getStringExtra("ASSESSMENTID"));
        assertEquals("Unit 1 test", assessment.getStringExtra("TITLE"));
        assertEquals("701", assessment.getStringExtra("PAPERID"));
        Backend.click(hub, R.id.btn_action);
        assertEquals("31", started(hub, AssessmentAssignActivity.class).getStringExtra("roomId"));

        Backend.click(hub, R.id.tab_letter);
        Backend.await("the sent letters", () -> rows(hub, R.id.rv_letters, R.id.title).size() == 1);
        assertEquals("Unit 1: Hello", rows(hub, R.id.rv_letters, R.id.title).get(0));
        Backend.click(hub, R.id.btn_action);
        Intent letter = started(hub, LetterActivity.class);
        assertEquals("31", letter.getStringExtra("ROOMID"));
        assertEquals("1", letter.getStringExtra("BOOKID"));

        // Another room: its own lists, here empty, and its own id in what it starts.
        row(hub, R.id.rv_rooms, 1).performClick();
        Backend.idle();
        assertEquals("Class 1B    Bigs English 1", text(hub.getWindow().getDecorView(), R.id.tv_room_name));
        // The letters tab is still selected from before, so the empty view awaited first is the
        // new room's letter list.
        Backend.await("the empty letter list", () -> hub.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        Backend.click(hub, R.id.tab_student);
        Backend.await("no students", () -> hub.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE
                && rows(hub, R.id.rv_students, R.id.tv_student_name).isEmpty());
        // Back on the works tab, the action must now send 32, the second room's id.
        Backend.click(hub, R.id.tab_work);
        Backend.click(hub, R.id.btn_action);
        assertEquals("32", started(hub, AssignActivity.class).getStringExtra("roomid"));
    }
}
