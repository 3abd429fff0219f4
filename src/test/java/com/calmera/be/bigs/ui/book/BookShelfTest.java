/*
 * Drives the book shelf opened from the home screen. openShelf waits for one series holding two
 * books, book picks a cover in that series by index, and openPanel taps a cover and waits for the
 * side dialog to show the expected name and unit count. The tests cover the chosen and buy marks,
 * choosing a book that is not activated, series order when BookFragment.showBooks is fed directly,
 * the activation-code dialog, and clearing a book's downloaded lessons. The download folder is
 * emptied before each test so that lessons saved by one test are not seen by another.
 */
package com.calmera.be.bigs.ui.book;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.listen.ListenActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The book shelf from the home screen: series and books, a book's units, choosing the current
 * book, the activation-code dialog and clearing a book's downloaded lessons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BookShelfTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Emptying the folder first means the listen1 folder the cache test checks can only come from
     * its own gallery visit.
     */
    @Before
    public void clearDownloads() {
        // the app keeps its download folder in a static field across the tests of one run
        FileUtil.delete(new File(Constant.bookDownloadPath));
    }

    private static BookActivity openShelf() {
        // A null intent starts the home screen with no extras.
        MainActivity main = Backend.start(MainActivity.class, null);
        Backend.click(main, R.id.frsco_book);
        BookActivity shelf = Backend.follow(main, BookActivity.class);
        final RecyclerView series = (RecyclerView) shelf.findViewById(R.id.seriesList);
        // Also waits for the inner list of series row 0 to hold both books, because it fills after
        // the outer list.
        Backend.await("series", () -> series.getChildCount() == 1
                && ((RecyclerView) series.getChildAt(0).findViewById(R.id.booklist)).getChildCount() == 2);
        return shelf;
    }

    /**
     * Looks only at the first series row, the single one openShelf waits for.
     */
    private static View book(BookActivity shelf, int index) {
        RecyclerView series = (RecyclerView) shelf.findViewById(R.id.seriesList);
        return ((RecyclerView) series.getChildAt(0).findViewById(R.id.booklist)).getChildAt(index);
    }

    /** Taps a cover and waits for the side panel with the book's name and units. */
    private static Dialog openPanel(BookActivity shelf, int index, final String name, final int units) {
        book(shelf, index).findViewById(R.id.frsco_book).performClick();
        // Re-reads the latest dialog on each check, because the panel may be replaced or refilled
        // before its name and units match.
        Backend.await("panel", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.content_list) != null
                    && name.equals(((TextView) d.findViewById(R.id.book_name)).getText().toString())
                    && ((RecyclerView) d.findViewById(R.id.content_list)).getChildCount() == units;
        });
        // Returns the latest dialog after the wait, which is the matched panel unless another
        // dialog opened since.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shelfShowsBooksAndUnitsAndChoosingABookOpensTheCourseMap() {
        Backend.signIn(Backend.STUDENT);
        BookActivity shelf = openShelf();
        // book 1 is the current one and activated; book 2 is not activated
        assertEquals(View.VISIBLE, book(shelf, 0).findViewById(R.id.iv_choose).getVisibility());
        // Book 1's buy button is INVISIBLE, so it keeps its space; book 2 shows the buy button,
        // and its chosen mark is GONE.
        assertEquals(View.INVISIBLE, book(shelf, 0).findViewById(R.id.ib_buy).getVisibility());
        assertEquals(View.GONE, book(shelf, 1).findViewById(R.id.iv_choose).getVisibility());
        assertEquals(View.VISIBLE, book(shelf, 1).findViewById(R.id.ib_buy).getVisibility());

        Dialog panel = openPanel(shelf, 0, "Bigs English 1", 2);
        RecyclerView units = (RecyclerView) panel.findViewById(R.id.content_list);
        assertEquals("unit 1 Hello", text(units.getChildAt(0), R.id.unit_name));
        assertEquals("unit 2 Colours", text(units.getChildAt(1), R.id.unit_name));
        // Only the prefix is checked, because the period after it depends on the book's dates.
        assertTrue(text(panel.getWindow().getDecorView(), R.id.tv_availability_date).startsWith("使用期限: "));

        // Book 2 has no units, and its availability line is the not-activated label.
        panel = openPanel(shelf, 1, "Bigs English 2", 0);
        assertEquals("未激活书籍", text(panel.getWindow().getDecorView(), R.id.tv_availability_date));
        // Starting study on book 2 closes the shelf and starts GalleryActivity, the course map.
        panel.findViewById(R.id.start_study).performClick();
        final BookActivity shown = shelf;
        Backend.await("course map", shown::isFinishing);
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(shelf).getNextStartedActivity().getComponent().getClassName());
        // Reads the index back through the repository; book 2 is now the current book even though
        // it is not activated.
        LoginJson login = Backend.repository().login().toBlocking().first();
        Map<String, String> options = Backend.credentials(login);
        assertEquals("2", Backend.repository().getAndSaveRemoteIndexContents(options).toBlocking().first().bookId());
    }

    /** Series that come out of id order each head their own books. */
    @Test
    public void seriesOutOfIdOrderKeepTheirOwnBooks() {
        // The index from the repository is needed as the second argument of showBooks.
        LoginJson login = Backend.signIn(Backend.STUDENT);
        IndexJson index = Backend.repository().getAndSaveRemoteIndexContents(Backend.credentials(login)).toBlocking().first();
        // started but not resumed, so only these books are shown
        BookActivity shelf = Robolectric.buildActivity(BookActivity.class,
                BookActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).create().start().visible().get();
        BookFragment fragment = (BookFragment) shelf.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Shared tail of every book's JSON; each book prepends its own id, series and name, and
        // this string closes the object.
        String book = "\"availability\": 1, \"bookIcon\": \"book/b.png\", \"defaultIcon\": \"book/b.png\", \"endTime\": 0}";
        // Parses with the app's type adapter factory, so the JSON maps onto BookListJson the way
        // the app's responses do; series arrive as 2 then 1, books 7 and 9 belong to series 2 and
        // book 8 to series 1.
        fragment.showBooks(new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create().fromJson(
                "{\"status\": \"Success\", \"seriesLit\": ["
                        + "{\"series_id\": \"2\", \"title\": \"Two\", \"series_icon\": \"series/two.png\"},"
                        + "{\"series_id\": \"1\", \"title\": \"One\", \"series_icon\": \"series/one.png\"}],"
                        + "\"bookList\": [{\"bookId\": \"7\", \"seriesId\": 2, \"bookName\": \"A\", " + book + ","
                        + "{\"bookId\": \"8\", \"seriesId\": 1, \"bookName\": \"B\", " + book + ","
                        + "{\"bookId\": \"9\", \"seriesId\": 2, \"bookName\": \"C\", " + book + "]}", BookListJson.class), index);
        // Lets the lists lay out their rows before they are counted.
        Backend.idle();
        RecyclerView series = (RecyclerView) shelf.findViewById(R.id.seriesList);
        assertEquals(2, series.getChildCount());
        // sorted by id: series 1 with its one book, then series 2 with its two
        for (int i = 0; i < 2; i++) {
            View row = series.getChildAt(i);
            // The icon is checked through the string form of the drawee controller containing the
            // series icon path.
            assertTrue(((SimpleDraweeView) row.findViewById(R.id.book_icon)).getController().toString()
                    .contains(i == 0 ? "series/one.png" : "series/two.png"));
            // Row 0 is expected to hold one book, 8, and row 1 two books, 7 and 9.
            assertEquals(i + 1, ((RecyclerView) row.findViewById(R.id.booklist)).getChildCount());
        }
    }

    @Test
    public void activationCodeIsSentAndRefusedAndAnEmptyCodeIsNotSent() throws InterruptedException {
        Backend.signIn(Backend.STUDENT);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the shelf opens, so the dialog can take the code from it.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "BIGS-2222-3333"));
        BookActivity shelf = openShelf();
        // Book 2 is the one that is not activated, so its buy button is visible.
        book(shelf, 1).findViewById(R.id.ib_buy).performClick();
        Backend.idle();
        final DialogActivity dialog = Backend.follow(shelf, DialogActivity.class);
        // The dialog shows the book name with one space on each side.
        assertEquals(" Bigs English 2 ", text(dialog.getWindow().getDecorView(), R.id.tv_center));
        EditText code = (EditText) dialog.findViewById(R.id.et_code);
        // the code is taken from the clipboard
        assertEquals("BIGS-2222-3333", code.getText().toString());

        // an empty code is not sent: no answer comes back
        code.setText("");
        // Sending the empty code must produce no answer; the second send, with the code, gets the
        // refusal.
        Backend.click(dialog, R.id.ib_send);
        code.setText("BIGS-2222-3333");
        Backend.click(dialog, R.id.ib_send);
        Backend.await("refusal", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("激活码不存在", ShadowToast.getTextOfLatestToast());
        // an answer to the empty code would have come before this one
        Thread.sleep(200);
        // Runs whatever was posted during the sleep, so a late answer to the empty code would be
        // counted.
        Backend.idle();
        // Exactly one toast means only the non-empty code got an answer.
        assertEquals(1, ShadowToast.shownToastCount());
        // A refused code leaves the dialog open.
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void clearingABooksCacheRemovesItsDownloadedLessons() {
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class, null);
        // The start tile opens the gallery, which downloads and unpacks the first lesson into the
        // download folder.
        Backend.click(main, R.id.frsco_start);
        final GalleryActivity gallery = Backend.follow(main, GalleryActivity.class);
        // Drains the activities the gallery started for a result when it opened, so the later peek
        // sees only the lesson's start.
        while (shadowOf(gallery).getNextStartedActivityForResult() != null) {
            continue;
        }
        final RecyclerView classes = (RecyclerView) gallery.findViewById(R.id.rv_class);
        Backend.await("classes", () -> classes.getChildCount() == 3);
        // Tapping the first class starts its lesson, ListenActivity, for a result.
        classes.getChildAt(0).findViewById(R.id.frsco_book).performClick();
        Backend.await("lesson", () -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
        assertEquals(ListenActivity.class.getName(),
                shadowOf(gallery).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The lesson sits under book 1's folder in bookDownloadPath, as listen1.
        File book = new File(Constant.bookDownloadPath + "1");
        File lesson = new File(book, "listen1");
        assertTrue(lesson.isDirectory());

        // Opens the shelf from a new home screen; the gallery stays where it was.
        BookActivity shelf = openShelf();
        Dialog panel = openPanel(shelf, 0, "Bigs English 1", 2);
        panel.findViewById(R.id.iv_clear_cache).performClick();
        Backend.idle();
        // The confirm dialog's text starts with the book name and then the space its resources
        // take.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView(), R.id.content).startsWith("Bigs English 1的课本资源占了 "));
        ask.findViewById(R.id.iv_confirm).performClick();
        Backend.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(lesson.exists());
        // Clearing removes the lesson folder but leaves book 1's folder in place, now empty.
        assertEquals(0, book.list().length);
    }
}
