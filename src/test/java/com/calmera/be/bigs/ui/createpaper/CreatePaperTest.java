/*
 * Checks creating a paper as a teacher: from the paper manager's add cell to the create screen,
 * then the question picker, and back to the manager's list and the new paper's details. Activity
 * results are not delivered by themselves here, so returnResult passes each finished screen's
 * result to the screen that started it: first picker to create screen, then create screen to
 * manager. The second test covers the guards: no set chosen, no name, and every question dropped.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerTest;
import com.calmera.be.bigs.ui.paperdetail.PaperDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CreatePaperTest {

    /**
     * Each test gets its own Backend through this JUnit rule.
     */
    @Rule
    public Backend backend = new Backend();

    /** The create screen as the manager's "add" cell opens it, with its question sets loaded. */
    private static CreatePaperActivity openCreate(PaperManagerActivity manager) {
        // The manager's list holds the add cell at position 0 and one paper, so two children means
        // the list has loaded.
        RecyclerView papers = (RecyclerView) manager.findViewById(R.id.paper_list);
        Backend.await("the papers", () -> papers.getChildCount() == 2);
        papers.getChildAt(0).performClick();
        // Idling lets the tap's start of the create screen run before follow picks it up.
        Backend.idle();
        CreatePaperActivity create = Backend.follow(manager, CreatePaperActivity.class);
        // The create screen reuses the id paper_list for its list of question sets.
        RecyclerView sets = (RecyclerView) create.findViewById(R.id.paper_list);
        Backend.await("the question sets", () -> sets.getChildCount() == 2);
        return create;
    }

    /**
     * Job 2: the "add" cell opens the create screen; pick a question set, name the paper, drop its
     * first question in the picker and send; the new paper is then listed.
     */
    @Test
    public void createsAPaperFromTheChosenQuestions() {
        Backend.signIn(Backend.TEACHER);
        PaperManagerActivity manager = PaperManagerTest.openBook("Bigs English 1").get();
        CreatePaperActivity create = openCreate(manager);

        RecyclerView sets = (RecyclerView) create.findViewById(R.id.paper_list);
        // Tapping a set cell selects it; the Next button needs at least one selected set.
        sets.getChildAt(0).performClick();
        Backend.idle();
        ((EditText) create.findViewById(R.id.paper_name)).setText("Unit 1 quiz");
        ((EditText) create.findViewById(R.id.tv_remark)).setText("Ten minutes.");
        Backend.click(create, R.id.iv_next);
        // peek leaves the recorded start in place so follow can still take it.
        Backend.await("the question picker", () -> shadowOf(create).peekNextStartedActivity() != null);
        ChooseWorkActivity choose = Backend.follow(create, ChooseWorkActivity.class);

        ViewPager pages = (ViewPager) choose.findViewById(R.id.vp_content);
        // The test clicks a view on the first page, so it waits until that fragment has a view,
        // not just until an adapter is set.
        Backend.await("the questions", () -> pages.getAdapter() != null
                && ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView() != null);
        // One set gives five question pages.
        assertEquals(5, pages.getAdapter().getCount());
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.iv_yes).performClick();
        Backend.click(choose, R.id.iv_send);
        // The picker has finished, and its chosen questions go to the create screen, which then
        // sends the paper and finishes.
        returnResult(choose, create);

        Backend.await("the create screen to close", create::isFinishing);
        returnResult(create, manager);
        // The list must show the new paper before the existing one.
        Backend.await("the new paper in the list",
                () -> PaperManagerTest.titles(manager).equals(Arrays.asList("Unit 1 quiz", "Unit 1 test")));

        // The paper holds the remark, the set and the questions still ticked.
        ((RecyclerView) manager.findViewById(R.id.paper_list)).getChildAt(1).performClick();
        Backend.idle();
        PaperDetailActivity detail = Backend.follow(manager, PaperDetailActivity.class);
        RecyclerView questions = (RecyclerView) detail.findViewById(R.id.question_list);
        // Five questions less the one dropped leaves four.
        Backend.await("the paper's questions", () -> questions.getChildCount() == 4);
        assertEquals("Ten minutes.", text(detail, R.id.tv_remark));
        assertEquals("Unit 1 test questions", PaperManagerTest.text(
                ((RecyclerView) detail.findViewById(R.id.paper_list)).getChildAt(0), R.id.paper_title));
        // Numbering counts the questions kept, so the first one shown is numbered 1 whatever
        // question it is.
        assertEquals("1. ", PaperManagerTest.text(questions.getChildAt(0), R.id.question_index));
        assertEquals("Ex3. Match.", PaperManagerTest.text(questions.getChildAt(0), R.id.question_title));
        assertEquals("Ex6. Write.", PaperManagerTest.text(questions.getChildAt(3), R.id.question_title));
    }

    static String text(Activity activity, int id) {
        // Same lookup as the calendar test's helper, here for any Activity; it is package-visible
        // so other tests in the package can use it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A paper needs a name and a set; two sets offer their questions once each; with every question
     * dropped in the picker nothing is sent and the screen stays open.
     */
    @Test
    public void nothingIsSentWithoutNameSetOrQuestions() {
        Backend.signIn(Backend.TEACHER);
        PaperManagerActivity manager = PaperManagerTest.openBook("Bigs English 1").get();
        CreatePaperActivity create = openCreate(manager);
        RecyclerView sets = (RecyclerView) create.findViewById(R.id.paper_list);

        // One tap selects the set and Next becomes clickable; a second tap on the same set
        // deselects it and Next stops being clickable.
        sets.getChildAt(0).performClick();
        Backend.idle();
        assertTrue(create.findViewById(R.id.iv_next).isClickable());
        sets.getChildAt(0).performClick();
        Backend.idle();
        assertFalse(create.findViewById(R.id.iv_next).isClickable());

        // Both sets are selected, the second one tapped first; the PAPERID checked below still
        // lists the two ids in the order "301,302".
        sets.getChildAt(1).performClick();
        sets.getChildAt(0).performClick();
        Backend.idle();
        Backend.click(create, R.id.iv_next);
        // Without a name only a toast appears; getNextStartedActivity returns null because nothing
        // was started.
        assertEquals("请填写试卷名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());

        ((EditText) create.findViewById(R.id.paper_name)).setText("Empty");
        Backend.click(create, R.id.iv_next);
        Backend.await("the question picker", () -> shadowOf(create).peekNextStartedActivity() != null);
        ChooseWorkActivity choose = Backend.follow(create, ChooseWorkActivity.class);
        assertEquals("301,302", choose.getIntent().getStringExtra("PAPERID"));
        ViewPager pages = (ViewPager) choose.findViewById(R.id.vp_content);
        Backend.await("the questions", () -> pages.getAdapter() != null);
        // Two sets, with each question offered once, give six pages.
        assertEquals(6, pages.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            // Each page is made current first, because a page's view may not exist until the pager
            // has shown it or a neighbour.
            pages.setCurrentItem(i);
            View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
            Backend.await("page " + i, () -> page != null && page.findViewById(R.id.iv_yes).isShown());
            page.findViewById(R.id.iv_yes).performClick();
        }
        Backend.click(choose, R.id.iv_send);
        // With every question dropped, the picker still returns a result, but QUESLIST is the
        // empty string.
        assertEquals("", shadowOf(choose).getResultIntent().getStringExtra("QUESLIST"));
        returnResult(choose, create);
        // The create screen refuses an empty question list with a toast and stays open.
        assertEquals("您未选择题目", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    /** Hands the finished activity's result back to the one that started it for a result. */
    static void returnResult(Activity from, Activity to) {
        // The activity handing back the result must already be finishing, which shows it really
        // closed.
        ShadowActivity done = shadowOf(from);
        assertTrue(from.isFinishing());
        // from.getIntent() serves as the request Intent that receiveResult matches against the
        // earlier start.
        shadowOf(to).receiveResult(from.getIntent(), done.getResultCode(), done.getResultIntent());
        // Idling runs whatever the receiving activity starts in response to the result.
        Backend.idle();
    }
}
