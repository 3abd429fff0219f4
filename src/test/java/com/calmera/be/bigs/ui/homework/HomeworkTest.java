/*
 * Drives a signed-in student from the home screen to the homework screen and checks the open and
 * closed lists. It then opens the open work's page, checks it, and comes back to the list. Each
 * screen is reached by a click followed by Backend.follow, so the click must come first. The work
 * page's result is handed back to the list by receiveResult, using the intent the list started,
 * and the list is expected to reload.
 */
package com.calmera.be.bigs.ui.homework;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.homeworklist.HomeworkListActivity;
import com.calmera.be.bigs.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student's homework from the home screen: the open and closed works of get_work_list, and a
 * work's page with its description, deadline and questions (get_work_info).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HomeworkTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void studentSeesOpenAndClosedWorksAndComesBackFromOne() {
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class, null);
        Backend.click(main, R.id.frsco_homework);
        final HomeworkActivity homework = Backend.follow(main, HomeworkActivity.class);
        final RecyclerView open = (RecyclerView) homework.findViewById(R.id.list_left);
        final RecyclerView closed = (RecyclerView) homework.findViewById(R.id.list_right);
        // The lists are checked only once each RecyclerView holds a child row; asserting earlier
        // could see empty lists.
        Backend.await("works", () -> open.getChildCount() > 0 && closed.getChildCount() > 0);
        // The two headers carry the counts, and each side reports one work.
        assertEquals("进行中的作业 ( 1 )", ((TextView) homework.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("已截止的作业 ( 1 )", ((TextView) homework.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("Unit 1 homework", ((TextView) open.getChildAt(0).findViewById(R.id.work_title)).getText().toString());
        // the closed work is graded: stars instead of "waiting for the teacher"
        View done = closed.getChildAt(0);
        assertEquals("Unit 2 homework", ((TextView) done.findViewById(R.id.work_title)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_star).getVisibility());

        open.getChildAt(0).performClick();
        Backend.idle();
        // The started intent is kept so the page's result can be handed back later under the same
        // request.
        Intent asked = shadowOf(homework).peekNextStartedActivityForResult().intent;
        final HomeworkListActivity work = Backend.follow(homework, HomeworkListActivity.class);
        final TextView description = (TextView) work.findViewById(R.id.tv_description);
        final RecyclerView questions = (RecyclerView) work.findViewById(R.id.list_right);
        Backend.await("the work's page", () -> description.getText().length() > 0 && questions.getChildCount() > 0);
        assertEquals("Please finish it carefully.", description.getText().toString());
        assertEquals("Unit 1 homework", ((TextView) work.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) work.findViewById(R.id.tv_deadline)).getText().length() > 0);
        // The adapter's item count includes every question, including rows that were not laid out,
        // so all seven are counted.
        assertEquals(7, questions.getAdapter().getItemCount());

        // back to the list: the result reaches the list's fragment, which reloads
        Backend.click(work, R.id.ib_back);
        ShadowActivity returned = shadowOf(work);
        assertTrue(work.isFinishing());
        // The test delivers the finished page's result code and intent to the list activity by
        // hand, keyed by the intent it started.
        shadowOf(homework).receiveResult(asked, returned.getResultCode(), returned.getResultIntent());
        // Equality rather than a non-zero check shows that the reloaded lists still hold one work
        // each, with no rows added twice.
        Backend.await("the list again", () -> open.getChildCount() == 1 && closed.getChildCount() == 1);
    }
}
