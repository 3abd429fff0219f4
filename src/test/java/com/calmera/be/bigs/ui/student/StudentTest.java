/*
 * Exercises StudentActivity as the teacher hub launches it. studentFromHub goes from the home
 * screen through the hub's student tab and returns the Intent recorded for the tapped row, which
 * the test builds and sets up itself. The test checks the chosen student's details, switches
 * classmate with pickClassmate and follows the projects button into ProjectListActivity. It then
 * confirms that a pause and resume keep the switched-to classmate rather than the one the Intent
 * named.
 */
package com.calmera.be.bigs.ui.student;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.projectlist.ProjectListActivity;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * A student opened from the teacher hub: the student's info, switching among the classmates, and
 * the way to the student's projects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StudentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no such
     * view exists.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the hub from the home screen and taps the student at this place of the first room. */
    static Intent studentFromHub(int position) {
        Backend.signIn(Backend.TEACHER);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.frsco_teacher);
        final TeacherActivity hub = Backend.follow(main, TeacherActivity.class);
        Backend.await("the rooms", () -> text(hub, R.id.tv_room_name).startsWith("Class 1A"));
        Backend.click(hub, R.id.tab_student);
        final RecyclerView students = (RecyclerView) hub.findViewById(R.id.rv_students);
        // Counts laid-out children, so three means all seeded students are on screen and
        // findViewByPosition below can return the requested row.
        Backend.await("the students", () -> students.getChildCount() == 3);
        students.getLayoutManager().findViewByPosition(position).performClick();
        // Takes and removes the recorded Intent instead of letting it run, so the caller builds
        // the activity and controls its lifecycle.
        return shadowOf(hub).getNextStartedActivity();
    }

    static void pickClassmate(Activity student, int position) {
        RecyclerView classmates = (RecyclerView) student.findViewById(R.id.rv_students);
        classmates.getLayoutManager().findViewByPosition(position).performClick();
        Backend.idle();
    }

    @Test
    public void aStudentsInfoAndClassmates() {
        // Position 1 is the second row of the hub's list, so the screen opens on that student, not
        // the first.
        Intent intent = studentFromHub(1);
        ActivityController<StudentActivity> controller = Robolectric.buildActivity(StudentActivity.class, intent).setup();
        final StudentActivity student = controller.get();
        // The details arrive after setup, so the test waits on the phone field before the other
        // fields are read.
        Backend.await("Zhang Lu's info", () -> text(student, R.id.tv_phone).contains("13900000002"));
        assertEquals("Zhang Lu", text(student, R.id.tv_name));
        assertEquals("Class 1A", text(student, R.id.tv_class_name));
        assertEquals("班级   Class 1A", text(student, R.id.tv_student_room));
        assertEquals("地址   9 Garden Street", text(student, R.id.tv_address));
        assertEquals(3, ((RecyclerView) student.findViewById(R.id.rv_students)).getChildCount());
        // Her homework: both works of the room handed in.
        assertEquals(2, ((RecyclerView) student.findViewById(R.id.rv_homework)).getAdapter().getItemCount());

        pickClassmate(student, 0);
        Backend.await("Wang Tao's info", () -> text(student, R.id.tv_phone).contains("13900000001"));
        assertEquals("Wang Tao", text(student, R.id.tv_name));
        assertEquals("地址   8 Garden Street", text(student, R.id.tv_address));

        // His projects, asked for by the teacher with his id.
        Backend.click(student, R.id.btn_project);
        Intent projects = shadowOf(student).getNextStartedActivity();
        assertEquals(ProjectListActivity.class.getName(), projects.getComponent().getClassName());
        // The student id sent is the classmate picked on this screen, not the student the screen
        // was opened with.
        assertEquals("t", projects.getStringExtra("TYPE"));
        assertEquals("2001", projects.getStringExtra("STUDENTID"));
        // He has none: the list says so.
        final ProjectListActivity list = Backend.start(ProjectListActivity.class, projects);
        Backend.await("no projects", () -> list.findViewById(R.id.no_project).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.project_list).getVisibility());

        // Back on the student screen, the classmate chosen is still the one shown.
        controller.pause().resume();
        Backend.idle();
        // Checked right after idling and before any wait, so a resume that went back to the
        // originally opened student would fail here.
        assertEquals("Wang Tao", text(student, R.id.tv_name));
        Backend.await("Wang Tao's info again", () -> text(student, R.id.tv_phone).contains("13900000001"));
        Backend.click(student, R.id.btn_project);
        // After the resume, the projects button must still send the switched-to classmate's id.
        assertEquals("2001", shadowOf(student).getNextStartedActivity().getStringExtra("STUDENTID"));
    }
}
