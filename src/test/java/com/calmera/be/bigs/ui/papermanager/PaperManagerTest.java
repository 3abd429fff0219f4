package com.calmera.be.bigs.ui.papermanager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PaperManagerTest {

    @Rule
    public Backend backend = new Backend();

    /** Job 1: from the home screen, pick the series and the book; the book's papers are listed. */
    @Test
    public void listsTheBooksPapers() {
        Backend.signIn(Backend.TEACHER);
        PaperManagerActivity manager = openBook("Bigs English 1").get();
        RecyclerView papers = (RecyclerView) manager.findViewById(R.id.paper_list);
        Backend.await("the papers", () -> papers.getChildCount() == 2);
        assertEquals("Unit 1 test", text(papers.getChildAt(1), R.id.unit));
        assertEquals("Miss Li", text(papers.getChildAt(1), R.id.publisher));
    }

    /**
     * The "add" cell asks for a book first; picking the series again clears the book, so a paper
     * can't be made for it until a book is picked; another book lists its own papers (none).
     */
    @Test
    public void aPaperNeedsABook() {
        Backend.signIn(Backend.TEACHER);
        PaperManagerActivity manager = openBook("Bigs English 1").get();
        RecyclerView papers = (RecyclerView) manager.findViewById(R.id.paper_list);
        Backend.await("the papers", () -> papers.getChildCount() == 2);

        pick(manager, R.id.part_spinner, "Bigs English");
        assertEquals("请选择课本", ((TextView) manager.findViewById(R.id.book_spinner)).getText().toString());
        papers.getChildAt(0).performClick();
        Backend.idle();
        assertEquals("请选择课本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manager).getNextStartedActivity());

        pick(manager, R.id.book_spinner, "Bigs English 2");
        Backend.await("the other book's papers", () -> papers.getChildCount() == 1);
        papers.getChildAt(0).performClick();
        Backend.idle();
        Intent create = shadowOf(manager).getNextStartedActivity();
        assertEquals("2", create.getStringExtra("BOOKID"));
        assertEquals("11", create.getStringExtra("SCHOOLID"));
    }

    /** Opens the paper manager from the signed-in teacher's home screen and picks the book. */
    public static ActivityController<PaperManagerActivity> openBook(String book) {
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_papger_manager);
        // As Backend.follow, but keeps the controller, so a test can take the screen back to the top.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperManagerActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PaperManagerActivity> manager =
                Robolectric.buildActivity(PaperManagerActivity.class, next).setup();
        // The papers load when the book is picked only once the teacher's one school has come.
        final Fragment page = manager.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Backend.await("the school", () -> {
            Field school = PaperManagerFragment.class.getDeclaredField("mSchoolId");
            school.setAccessible(true);
            return school.get(page) != null;
        });
        pick(manager.get(), R.id.part_spinner, "Bigs English");
        pick(manager.get(), R.id.book_spinner, book);
        return manager;
    }

    /** The titles of the listed papers (the first cell is the "add" cell). */
    public static List<String> titles(PaperManagerActivity manager) {
        RecyclerView papers = (RecyclerView) manager.findViewById(R.id.paper_list);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < papers.getChildCount(); i++) {
            titles.add(text(papers.getChildAt(i), R.id.unit));
        }
        return titles;
    }

    /** Opens the drop-down under the view and clicks the row that shows the text. */
    public static void pick(android.app.Activity activity, int spinner, String row) {
        Backend.await("data for the drop-down", () -> {
            Backend.click(activity, spinner);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = (RecyclerView) pop.getContentView().findViewById(R.id.class_name);
        Backend.await("rows of the drop-down", () -> rows.getChildCount() > 0);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = text(rows.getChildAt(i), R.id.tv_name);
            seen.add(name);
            if (row.equals(name)) {
                rows.getChildAt(i).performClick();
                Backend.idle();
                return;
            }
        }
        throw new AssertionError("no row " + row + " in " + seen);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
