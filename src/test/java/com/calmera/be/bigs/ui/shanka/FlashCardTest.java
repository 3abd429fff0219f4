/*
 * Drives the flash-card screen from the home screen's button against the test backend.
 * openFlashCards installs a media-info provider that records every DataSource handed to the player
 * into played. assertCard uses that list to check that the shown word's sound was the last one
 * played, and that its picture exists under BOOK. pick opens a spinner's popup list and clicks a
 * row by its name, while words reads the names visible in either word list. Downloads land in
 * Constant.flashCardDownloadPath, which clearDownloads empties before each test so each one starts
 * with no set on disk.
 */
package com.calmera.be.bigs.ui.shanka;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Flash cards from the home screen: the sets from get_flash_card_list, a set downloaded and
 * unzipped, its cards with word, picture and sound, and the learned list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class FlashCardTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Filled by the media-info provider in the order sources are set; the checks read only the
     * last entry.
     */
    private final List<DataSource> played = new ArrayList<>();

    /**
     * Folder of the "animals" set once unzipped. BOOK is its first book folder, holding the word
     * .png and .mp3 files and 1.JSON.
     */
    private static final String SET = Constant.flashCardDownloadPath + "animals";
    private static final String BOOK = SET + "/animals1/";

    @Before
    public void clearDownloads() {
        // the app keeps its download folder in a static field across the tests of one run
        FileUtil.delete(new File(Constant.flashCardDownloadPath));
    }

    private ShankaActivity openFlashCards() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            // Every source is reported as 200 ms long with no preparation delay, so playback can
            // start at once.
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class, null);
        Backend.click(main, R.id.ib_flash_card);
        return Backend.follow(main, ShankaActivity.class);
    }

    /** Opens a spinner's list and taps its row. */
    private static void pick(ShankaActivity shanka, int spinner, final String row) {
        final View button = shanka.findViewById(spinner);
        // A one-element array, so the lambda below can hand the found list back to the method.
        final RecyclerView[] list = new RecyclerView[1];
        // the list opens once its data is loaded
        Backend.await(row, () -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (pop == null || !pop.isShowing()) {
                button.performClick();
                return false;
            }
            list[0] = (RecyclerView) pop.getContentView().findViewById(R.id.class_name);
            return list[0].getChildCount() > 0;
        });
        // Only laid-out children are searched, so the row has to be on screen. A missing row fails
        // the test with its name.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            if (row.equals(((TextView) list[0].getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                list[0].getChildAt(i).performClick();
                Backend.idle();
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static String text(ShankaActivity shanka, int id) {
        return ((TextView) shanka.findViewById(id)).getText().toString();
    }

    private static List<String> words(ShankaActivity shanka, int list) {
        RecyclerView view = (RecyclerView) shanka.findViewById(list);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            words.add(((TextView) view.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return words;
    }

    private void assertCard(ShankaActivity shanka, String word) {
        assertEquals(word, text(shanka, R.id.word));
        // The last recorded source must be this word's mp3, which shows the card played its own
        // sound.
        assertEquals(DataSource.toDataSource(BOOK + word + ".mp3"), played.get(played.size() - 1));
        assertTrue(new File(BOOK + word + ".png").isFile());
    }

    @Test
    public void aSetIsDownloadedAndItsCardsShowWordPictureAndSound() {
        ShankaActivity shanka = openFlashCards();
        pick(shanka, R.id.part_spinner, "Animals");
        // off WiFi the download is confirmed first
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the dialog starts the download; without this click the first card never shows.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await("first card", () -> "cat".equals(text(shanka, R.id.word)));
        assertEquals("Animals", text(shanka, R.id.part_spinner));
        assertEquals("Animals 1", text(shanka, R.id.class_spinner));
        assertEquals("Pets", text(shanka, R.id.unit_spinner));
        assertTrue(new File(BOOK + "1.JSON").isFile());
        // The zip is gone once unpacked, while 1.JSON is present in the book folder.
        assertFalse(new File(Constant.flashCardDownloadPath + "animals.zip").exists());
        assertCard(shanka, "cat");
        assertEquals(View.VISIBLE, shanka.findViewById(R.id.sound).getVisibility());
        assertEquals("[cat, dog]", words(shanka, R.id.rv_word_list).toString());
        assertEquals("[]", words(shanka, R.id.rv_learned_list).toString());
    }

    @Test
    public void nextMovesCardsToTheLearnedListAndStartsOverWhenAllAreLearned() {
        ShankaActivity shanka = openFlashCards();
        pick(shanka, R.id.part_spinner, "Animals");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await("first card", () -> "cat".equals(text(shanka, R.id.word)));

        Backend.click(shanka, R.id.btn_next);
        assertCard(shanka, "dog");
        assertEquals("[dog]", words(shanka, R.id.rv_word_list).toString());
        assertEquals("[cat]", words(shanka, R.id.rv_learned_list).toString());
        // After the last card, every word is in the learned list and the word list is empty.
        Backend.click(shanka, R.id.btn_next);
        assertEquals("[]", words(shanka, R.id.rv_word_list).toString());
        assertEquals("[cat, dog]", words(shanka, R.id.rv_learned_list).toString());

        // a learned word can be shown and heard again; the sound button repeats it
        RecyclerView learned = (RecyclerView) shanka.findViewById(R.id.rv_learned_list);
        learned.getChildAt(0).performClick();
        Backend.idle();
        assertCard(shanka, "cat");
        Backend.click(shanka, R.id.sound);
        assertEquals(DataSource.toDataSource(BOOK + "cat.mp3"), played.get(played.size() - 1));

        // With nothing left to learn, next starts over: the first word shows and both words return
        // to the word list.
        Backend.click(shanka, R.id.btn_next);
        assertCard(shanka, "cat");
        assertEquals("[cat, dog]", words(shanka, R.id.rv_word_list).toString());
        assertEquals("[]", words(shanka, R.id.rv_learned_list).toString());

        // hiding the word keeps it hidden on the next card
        Backend.click(shanka, R.id.show);
        Backend.click(shanka, R.id.btn_next);
        assertEquals("dog", text(shanka, R.id.word));
        assertEquals(View.INVISIBLE, shanka.findViewById(R.id.word).getVisibility());
        Backend.click(shanka, R.id.no);
        assertEquals(View.VISIBLE, shanka.findViewById(R.id.word).getVisibility());

        pick(shanka, R.id.unit_spinner, "Farm");
        assertEquals("Farm", text(shanka, R.id.unit_spinner));
        assertEquals("cow", text(shanka, R.id.word));
        assertEquals("[cow, duck]", words(shanka, R.id.rv_word_list).toString());

        // a word picked from the list gives way when the book is picked again: its first unit and
        // card show, and the sound button plays that card
        ((RecyclerView) shanka.findViewById(R.id.rv_word_list)).getChildAt(1).performClick();
        pick(shanka, R.id.class_spinner, "Animals 1");
        assertEquals("Pets", text(shanka, R.id.unit_spinner));
        Backend.click(shanka, R.id.sound);
        assertCard(shanka, "cat");
    }

    @Test
    public void aDownloadedSetOpensWithoutDownloadAndSetsNoLongerListedAreRemoved() {
        File stale = new File(Constant.flashCardDownloadPath + "plants");
        // A set folder the server does not list, which must be removed once the list loads. mkdirs
        // must succeed, or the later check would prove nothing.
        assertTrue(stale.mkdirs());
        ShankaActivity shanka = openFlashCards();
        pick(shanka, R.id.part_spinner, "Animals");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await("first card", () -> "cat".equals(text(shanka, R.id.word)));
        assertFalse(stale.exists());
        assertTrue(new File(SET).isDirectory());

        Backend.click(shanka, R.id.btn_next);
        // The latest dialog is kept, so the check below can show that no new dialog opened when
        // the set was picked again.
        Object dialog = ShadowDialog.getLatestDialog();
        pick(shanka, R.id.part_spinner, "Animals");
        // read from the set on disk: the first card again, and nothing asked or downloaded
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertCard(shanka, "cat");
        assertEquals("[cat, dog]", words(shanka, R.id.rv_word_list).toString());
    }
}
