/*
 * Runs the paper detail screen under Robolectric against the Backend rule, with a teacher signed
 * in and the paper list reached through the PaperManagerTest helpers. The first test adds a second
 * paper through the repository, opens it from the list and checks its title, remark, set and
 * question rows. It then opens one question in ChooseWorkActivity, deletes the paper and cycles
 * the manager's controller back to the foreground so the list can drop it. The second test cancels
 * a delete, gets a refusal for the listed paper, and starts a detail screen directly with type 1.
 * Every click that starts a screen is followed by Backend.idle before the started activity is
 * taken.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.CreateAssessmentPaperResult;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Each test runs on a landscape 1280x800dp mdpi configuration, so resources resolve against that
 * qualifier set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PaperDetailTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Job 3: a listed paper opens with its sets and questions; a question opens read-only in the
     * picker at that question; the paper is deleted and is gone from the list on return.
     */
    @Test
    public void showsOpensAndDeletesAPaper() {
        // The returned login supplies the credentials that createPaper sends with its request.
        LoginJson login = Backend.signIn(Backend.TEACHER);
        // The two question ids here match the two question rows awaited on the detail screen.
        createPaper(login, "Colours quiz", "302", "502,505");
        ActivityController<PaperManagerActivity> controller = PaperManagerTest.openBook("Bigs English 1");
        PaperManagerActivity manager = controller.get();
        // Cell 0 of the list is the add cell and titles skips it, so the new paper is expected
        // first, ahead of the existing one.
        Backend.await("the papers",
                () -> PaperManagerTest.titles(manager).equals(Arrays.asList("Colours quiz", "Unit 1 test")));
        // Cell 1 is the first real paper, which by the order just awaited is the new one.
        PaperDetailActivity detail = open(manager, 1);

        RecyclerView questions = (RecyclerView) detail.findViewById(R.id.question_list);
        // The rows arrive asynchronously, so the count is polled rather than asserted at once.
        Backend.await("the paper's questions", () -> questions.getChildCount() == 2);
        assertEquals("Colours quiz", text(detail, R.id.paper_title));
        assertEquals("Remark of Colours quiz", text(detail, R.id.tv_remark));
        // The detail screen's own paper_list holds the paper's set, and its first row shows the
        // set's title.
        assertEquals("Unit 2 test questions", PaperManagerTest.text(
                ((RecyclerView) detail.findViewById(R.id.paper_list)).getChildAt(0), R.id.paper_title));
        // The index label is one-based with a trailing space: the row at position 1 shows "2. ".
        assertEquals("2. ", PaperManagerTest.text(questions.getChildAt(1), R.id.question_index));
        assertEquals("Ex5. Fill in the blanks.", PaperManagerTest.text(questions.getChildAt(1), R.id.question_title));
        assertEquals("Unit 1", PaperManagerTest.text(questions.getChildAt(1), R.id.question_type));

        // Clicking the second question starts the picker; idle lets the start be recorded before
        // follow takes it.
        questions.getChildAt(1).performClick();
        Backend.idle();
        ChooseWorkActivity choose = Backend.follow(detail, ChooseWorkActivity.class);
        ViewPager pages = (ViewPager) choose.findViewById(R.id.vp_content);
        Backend.await("the questions", () -> pages.getAdapter() != null);
        // Two pages, one per question, and current item 1 shows the picker opened at the clicked
        // question rather than the first.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.INVISIBLE, choose.findViewById(R.id.iv_send).getVisibility());

        // The delete acts on the detail screen, which is still the instance followed earlier.
        confirmDelete(detail);
        Backend.await("the detail screen to close", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Walks the manager through pause, stop, restart, start and resume, as when the user
        // returns from the closed detail screen.
        controller.pause().stop().restart().start().resume();
        Backend.await("the paper gone from the list",
                () -> PaperManagerTest.titles(manager).equals(Collections.singletonList("Unit 1 test")));
    }

    /**
     * Cancel keeps the paper; a paper that an assessment uses is refused with the app's message and
     * stays; opened from the assignment screen (type 1) the paper has no delete button.
     */
    @Test
    public void deleteIsCancelledOrRefused() {
        // No paper is created here, so cell 1 is the only listed paper.
        Backend.signIn(Backend.TEACHER);
        PaperManagerActivity manager = PaperManagerTest.openBook("Bigs English 1").get();
        Backend.await("the papers",
                () -> PaperManagerTest.titles(manager).equals(Collections.singletonList("Unit 1 test")));
        PaperDetailActivity detail = open(manager, 1);
        RecyclerView questions = (RecyclerView) detail.findViewById(R.id.question_list);
        Backend.await("the paper's questions", () -> questions.getChildCount() == 5);

        // The delete button shows a dialog; ShadowDialog.getLatestDialog returns the one just
        // shown.
        Backend.click(detail, R.id.delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must only dismiss the dialog; the detail screen is not expected to close.
        dialog.findViewById(R.id.cancel).performClick();
        Backend.idle();
        assertFalse(dialog.isShowing());

        confirmDelete(detail);
        // The refusal comes back from an asynchronous request, so the latest toast text is polled.
        Backend.await("the refusal", () -> "您没有权限删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());

        // Paper "701" is started straight from its intent with type 1, without going through the
        // list.
        PaperDetailActivity assigned = Backend.start(PaperDetailActivity.class,
                PaperDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "701", 1));
        assertEquals(View.GONE, assigned.findViewById(R.id.delete).getVisibility());
    }

    /**
     * Clicks the list cell, idles so the started intent is recorded, then turns that intent into
     * the running activity.
     */
    private static PaperDetailActivity open(PaperManagerActivity manager, int cell) {
        ((RecyclerView) manager.findViewById(R.id.paper_list)).getChildAt(cell).performClick();
        Backend.idle();
        return Backend.follow(manager, PaperDetailActivity.class);
    }

    /**
     * The dialog's confirm button shares the delete id with the screen's button; looking it up on
     * the dialog finds the dialog's one.
     */
    private static void confirmDelete(PaperDetailActivity detail) {
        Backend.click(detail, R.id.delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete).performClick();
        Backend.idle();
    }

    /** A paper made earlier by the teacher, through the app's repository. */
    private static void createPaper(LoginJson login, String title, String set, String questions) {
        // The credentials map is extended with the fields of the create request; school 11 and
        // book 1 put the paper in the list opened later.
        Map<String, String> options = Backend.credentials(login);
        options.put("schoolId", "11");
        options.put("bookId", "1");
        options.put("set", set);
        options.put("question", questions);
        options.put("description", "Remark of " + title);
        options.put("title", title);
        // toBlocking().first() waits for the first item of the RxJava Observable, so the paper
        // exists before the screens open.
        CreateAssessmentPaperResult result = Backend.repository().createAssessmentPaper(options).toBlocking().first();
        assertEquals("Success", result.status);
    }

    /**
     * Casts the found view to TextView, so the id must name a text view in the activity's layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
