/*
 * Walks from the teacher's home screen to a class hub, then to one student, the student's project
 * list and a single project, following each started activity in turn. ShadowMediaPlayer is given a
 * provider that records every data source it is asked about, so the test can tell which audio was
 * loaded. At each hop the test waits for the asynchronously loaded list or text before clicking
 * inside it. It then checks the project intent's extras, the shown answer, and that tapping play
 * starts the audio and a second tap stops it.
 */
package com.calmera.be.bigs.ui.project;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.projectlist.ProjectListActivity;
import com.calmera.be.bigs.ui.student.StudentActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student's projects, from the student screen: the list of written answers, then one of them
 * with its question, the answer and the question's audio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StudentProjectsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Data sources in the order the media provider saw them, so the last element is the most
     * recent one.
     */
    private final List<DataSource> played = new ArrayList<>();

    /**
     * Casts the found view to TextView, so the id must name a text view below the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aStudentsProjectOpensAndItsAudioPlays() {
        // Robolectric asks this provider for media info whenever a player is given a data source;
        // each source is recorded before any answer is returned.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            // 300 ms of duration and no preparation delay, so preparation finishes on the next
            // idle.
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        Backend.signIn(Backend.TEACHER);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.frsco_teacher);
        final TeacherActivity hub = Backend.follow(main, TeacherActivity.class);
        // The room name is searched across the whole window and matched by prefix, since the label
        // may carry more text.
        Backend.await("the rooms", () -> text(hub.getWindow().getDecorView(), R.id.tv_room_name).startsWith("Class 1A"));
        Backend.click(hub, R.id.tab_student);
        final RecyclerView students = (RecyclerView) hub.findViewById(R.id.rv_students);
        // Three students; findViewByPosition picks adapter position 1, the second student,
        // whatever child order the layout uses.
        Backend.await("the students", () -> students.getChildCount() == 3);
        students.getLayoutManager().findViewByPosition(1).performClick();
        final StudentActivity student = Backend.follow(hub, StudentActivity.class);
        // The expected phone number shows that the clicked student's details have loaded, not an
        // earlier one's.
        Backend.await("Zhang Lu's info", () -> text(student.getWindow().getDecorView(), R.id.tv_phone).contains("13900000002"));
        Backend.click(student, R.id.btn_project);
        final ProjectListActivity projects = Backend.follow(student, ProjectListActivity.class);

        // Her two written answers of the first homework, handed in yesterday.
        final RecyclerView list = (RecyclerView) projects.findViewById(R.id.project_list);
        // Two written answers are expected; they are read by adapter position below.
        Backend.await("the projects", () -> list.getChildCount() == 2);
        View first = list.getLayoutManager().findViewByPosition(0);
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Ex6. Write.", text(first, R.id.project_name));
        assertEquals("Ex7. Draw your room.", text(second, R.id.project_name));
        assertEquals("Unit 1 homework", text(second, R.id.workTitle));
        assertEquals("Bigs English 1", text(second, R.id.bookTitle));
        // Yesterday is taken as now minus 86400000 ms (24 h), formatted yyyy.MM.dd in the default
        // time zone.
        String yesterday = new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() - 86400000L));
        // The label has two spaces between "Time" and the date.
        assertEquals("Time  " + yesterday, text(second, R.id.submitTime));

        second.findViewById(R.id.item).performClick();
        // peek leaves the intent queued, so Backend.follow can still take it afterwards.
        Intent intent = shadowOf(projects).peekNextStartedActivity();
        // The extras carry the second row's student, room, question and work ids, with TYPE "t".
        assertEquals("t", intent.getStringExtra("TYPE"));
        assertEquals("2002", intent.getStringExtra("STUDENTID"));
        assertEquals("31", intent.getStringExtra("ROOMID"));
        assertEquals("507", intent.getStringExtra("QUESTIONID"));
        assertEquals("5001", intent.getStringExtra("WORKID"));
        final ProjectActivity project = Backend.follow(projects, ProjectActivity.class);
        final ProjectFragment fragment = (ProjectFragment) project.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        final RecyclerView answers = (RecyclerView) project.findViewById(R.id.rl_blank);
        // The question number and the answer rows load separately, so both are polled together.
        Backend.await("the project", () -> "Ex7. Draw your room.".equals(fragment.tvNum.getText().toString())
                && answers.getChildCount() == 1);
        assertEquals("This is my room.", text(answers.getChildAt(0), R.id.et_answer));
        assertEquals(View.VISIBLE, fragment.ivPlay.getVisibility());

        // The question's audio plays, from the homework's resource folder, and a second tap stops it.
        fragment.ivPlay.performClick();
        // With no preparation delay, idling lets the player prepare and start.
        Backend.idle();
        assertTrue(fragment.mPlayerControl.isPlaying());
        // Only the latest data source is compared, so sources prepared earlier in the test do not
        // matter.
        assertEquals(DataSource.toDataSource("https://api.host.example/resource/hw1/room.mp3"),
                played.get(played.size() - 1));
        // Tapping the same button again while the audio plays is expected to stop it.
        fragment.ivPlay.performClick();
        Backend.idle();
        assertFalse(fragment.mPlayerControl.isPlaying());
    }
}
