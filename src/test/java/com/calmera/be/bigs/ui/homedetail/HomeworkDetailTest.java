/*
 * Checks a student doing and handing in a work on HomeworkDetailActivity, and then reads the
 * stored answers back with the teacher's own request. openWork goes from the homework screen to
 * the work's page, and detailFragment waits for the pager. After that, shownPage finds the
 * question fragment in view, and views and withText find controls by type or by exact text.
 * pickPhotos drives the image picker and passes its result back by hand. Tests read the result
 * through teachersResultInfo only after the detail screen has finished, because that helper signs
 * in as the teacher.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.ui.homework.HomeworkActivity;
import com.calmera.be.bigs.ui.homeworklist.HomeworkListActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student does a work on HomeworkDetailActivity: one page per question type, the photo through
 * the image picker and upload_work_image, the answer card, the timer and submit_work; a graded
 * work opens read-only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HomeworkDetailTest {

    /**
     * JUnit rule giving each test its own Backend.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens the work at row {@code row} of the open (left) or closed (right) list, then its page. */
    private static HomeworkListActivity openWork(int listId) {
        // Always opens the first row of the given list: list_left holds open works and list_right
        // graded ones.
        HomeworkActivity homework = Backend.start(HomeworkActivity.class,
                HomeworkActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        final RecyclerView list = (RecyclerView) homework.findViewById(listId);
        Backend.await("works", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Backend.idle();
        // The work's page lists its questions in list_right; a loaded list means the page is
        // ready.
        final HomeworkListActivity work = Backend.follow(homework, HomeworkListActivity.class);
        final RecyclerView questions = (RecyclerView) work.findViewById(R.id.list_right);
        Backend.await("questions of the work", () -> questions.getChildCount() > 0);
        return work;
    }

    private static HomeworkDetailFragment detailFragment(HomeworkDetailActivity detail) {
        // The question pages live in a ViewPager inside this fragment in contentFrame, and they
        // exist only once the fragment's view and the pager's adapter are both set.
        final HomeworkDetailFragment fragment = (HomeworkDetailFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        Backend.await("the work's pages", () -> fragment.getView() != null
                && ((ViewPager) fragment.getView().findViewById(R.id.vp_content)).getAdapter() != null);
        return fragment;
    }

    /** The page shown now. */
    private static Fragment shownPage(HomeworkDetailFragment fragment) {
        // The short idle lets a page change take effect first; FragmentPagerAdapter marks only the
        // current page as visible to the user, which is why the user-visible hint picks it out.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page != null && page.getUserVisibleHint() && page.getView() != null) {
                return page;
            }
        }
        // Fails at once rather than returning null, so the failure points at the missing page.
        throw new AssertionError("no page shown");
    }

    private static int pageNumber(HomeworkDetailActivity detail) {
        return ((ViewPager) detail.findViewById(R.id.vp_content)).getCurrentItem();
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Depth-first, with each view before its children and children in order, so index 0 is the
        // first control on screen; the tests rely on this for spinners and blanks.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // The whole text must match exactly, not just part of it.
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        // On failure, every TextView's text goes into the message so the cause can be seen.
        StringBuilder all = new StringBuilder();
        for (TextView view : views(root, TextView.class)) {
            all.append(view.getText()).append(" | ");
        }
        throw new AssertionError("no view shows " + text + " in " + all);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the loop climbs to the child of the
        // RecyclerView that holds it, which is the row that takes taps.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view and lets the next frame lay out what the tap changed. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static void photo(String name, int colour) throws Exception {
        // Writes a small 64 x 48 PNG of one colour into the public Pictures folder, where the
        // picker lists it by file name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Taps the camera of the shown page, ticks (or, with ticked false, unticks) the listed pictures
     * in the picker and returns.
     */
    private static void pickPhotos(HomeworkDetailActivity detail, View page, boolean ticked, String... names) {
        // The request Intent is read with peek before follow takes the start, because it is needed
        // to hand the result back.
        click(page.findViewById(R.id.iv_camera));
        Intent asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ImageGridActivity picker = Backend.follow(detail, ImageGridActivity.class);
        GridView grid = views(picker.getWindow().getDecorView(), GridView.class).get(0);
        for (String name : names) {
            // An item is tapped only when its selected state in the ImagePicker singleton differs
            // from ticked; an item already in the wanted state is left alone, so naming it again
            // does not untick it.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((com.lzy.imagepicker.bean.ImageItem) grid.getAdapter().getItem(i)).name.equals(name)
                        && com.lzy.imagepicker.ImagePicker.getInstance().isSelect(
                        (com.lzy.imagepicker.bean.ImageItem) grid.getAdapter().getItem(i)) != ticked) {
                    grid.performItemClick(null, i, i);
                }
            }
        }
        // The picker's done button is found by its label 完成.
        click(withText(picker.getWindow().getDecorView(), "完成"));
        ShadowActivity shadow = shadowOf(picker);
        // The picker's result code and Intent go back to the detail screen as the answer to the
        // request read above.
        shadowOf(detail).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        Backend.idle();
    }

    private static GetResultInfoGson teachersResultInfo(String studentId, String workId) {
        // This switches the signed-in user to the teacher, so it is called only after the
        // student's part of a test is over.
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        Map<String, String> options = Backend.credentials(teacher);
        options.put("roomId", "31");
        options.put("workId", workId);
        options.put("studentId", studentId);
        // Blocks until the repository returns its first emission, so the result is ready to check.
        return Backend.repository().getAndSaveRemoteResultInfo(options).toBlocking().first();
    }

    @Test
    public void studentAnswersEachTypeWithAPhotoAndSubmits() throws Exception {
        // Two pictures, so the picker has something to show.
        photo("room.png", Color.BLUE);
        photo("desk.png", Color.RED);
        Backend.signIn(Backend.STUDENT);
        HomeworkListActivity work = openWork(R.id.list_left);
        Backend.click(work, R.id.ib_start);
        final HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);

        // 1 single choice: "apple", then "blue"
        View page = shownPage(fragment).getView();
        // The single-choice page records each tap; the answer read back later is [["0"], ["2"]].
        click(withText(page, "A  apple"));
        click(withText(page, "C  blue"));
        Backend.click(detail, R.id.iv_arrow_right);
        // 2 multiple choice: red and yellow
        page = shownPage(fragment).getView();
        click(withText(page, "red"));
        click(withText(page, "yellow"));
        Backend.click(detail, R.id.iv_arrow_right);
        // 3 line matching: cat-猫, dog-狗, bird-鸟
        page = shownPage(fragment).getView();
        // Matching pairs a left word with a right word by tapping both rows; the last pair is
        // tapped right side first, so the order of the two taps within a pair is covered too.
        click(row(withText(page, "cat")));
        click(row(withText(page, "猫")));
        click(row(withText(page, "dog")));
        click(row(withText(page, "狗")));
        click(row(withText(page, "鸟")));
        click(row(withText(page, "bird")));
        Backend.click(detail, R.id.iv_arrow_right);
        // 4 drop-down: am, is
        page = shownPage(fragment).getView();
        List<Spinner> spinners = views(page, Spinner.class);
        assertEquals(2, spinners.size());
        // Spinner positions 1 and 2 are read back as "am" and "is".
        spinners.get(0).setSelection(1);
        spinners.get(1).setSelection(2);
        // Idling delivers the spinners' selection callbacks before the page is left.
        Backend.idle();
        Backend.click(detail, R.id.iv_arrow_right);
        // 5 blanks: went / likes, milk
        page = shownPage(fragment).getView();
        List<EditText> blanks = views(page, EditText.class);
        assertEquals(3, blanks.size());
        blanks.get(0).setText("went");
        blanks.get(1).setText("likes");
        blanks.get(2).setText("milk");
        Backend.click(detail, R.id.iv_arrow_right);
        // 6 free text
        page = shownPage(fragment).getView();
        ((EditText) page.findViewById(R.id.et_answer)).setText("There are four people in my family.");
        Backend.click(detail, R.id.iv_arrow_right);
        // 7 free text with photos: one picture, then a second one added to it
        page = shownPage(fragment).getView();
        // The right arrow is hidden on the seventh and last page.
        assertFalse(detail.findViewById(R.id.iv_arrow_right).isShown());
        ((EditText) page.findViewById(R.id.et_answer)).setText("This is my room.");
        final RecyclerView images = (RecyclerView) page.findViewById(R.id.images);
        pickPhotos(detail, page, true, "room.png");
        Backend.await("the uploaded photo", () -> images.getAdapter().getItemCount() == 1);
        // room.png is already selected, so only desk.png gets ticked, making two photos in all.
        pickPhotos(detail, page, true, "room.png", "desk.png");
        Backend.await("both photos", () -> images.getAdapter().getItemCount() == 2);
        // each shows the copy that the stand-in keeps
        Backend.await("the photos' pictures", () -> images.getChildCount() == 2
                && ((ImageView) images.getChildAt(0).findViewById(R.id.img)).getDrawable() != null
                && ((ImageView) images.getChildAt(1).findViewById(R.id.img)).getDrawable() != null);

        Backend.click(detail, R.id.iv_send);
        // A finishing screen means the hand-in went through.
        Backend.await("the submission", detail::isFinishing);
        // the drafts of this work are gone once it is handed in
        assertTrue(detail.getSharedPreferences("2001HOMEWORKRESULT5001", Context.MODE_PRIVATE).getAll().isEmpty());

        // the homework screen now marks the work as handed in
        HomeworkActivity homework = Backend.start(HomeworkActivity.class,
                HomeworkActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        final RecyclerView open = (RecyclerView) homework.findViewById(R.id.list_left);
        // duigou is the mark shown on a handed-in work.
        Backend.await("the handed-in work", () -> open.getChildCount() == 1
                && open.getChildAt(0).findViewById(R.id.duigou).getVisibility() == View.VISIBLE);

        List<GetresultinfoquestionListItem> result = teachersResultInfo("2001", "5001").getresultinfoquestionList();
        assertEquals(Arrays.asList(Arrays.asList("0"), Arrays.asList("2")), result.get(0).studentAnswer());
        assertEquals(Arrays.asList(Arrays.asList("0,2")), result.get(1).studentAnswer());
        assertEquals(Arrays.asList(Arrays.asList("1,2,0")), result.get(2).studentAnswer());
        assertEquals(Arrays.asList(Arrays.asList("am", "is")), result.get(3).studentAnswer());
        assertEquals(Arrays.asList(Arrays.asList("went"), Arrays.asList("likes", "milk")), result.get(4).studentAnswer());
        // The first five questions are objective and score 100 each; the free-text answers are not
        // scored here.
        for (int i = 0; i < 5; i++) {
            assertEquals("question " + (i + 1), 100, result.get(i).score());
        }
        assertEquals(Arrays.asList(Arrays.asList("There are four people in my family.")), result.get(5).studentAnswer());
        assertEquals("This is my room.", result.get(6).studentAnswer2().get(0).Text);
        List<String> photos = result.get(6).studentAnswer2().get(0).Img;
        assertEquals(2, photos.size());
        for (String url : photos) {
            // Uploaded photos come back as paths that start with the student's id.
            assertTrue(url, url.startsWith("upload/work_2001_"));
        }
    }

    @Test
    public void answerCardAndArrowsFollowTheShownPageWhileTheTimerRuns() {
        Backend.signIn(Backend.STUDENT);
        HomeworkListActivity work = openWork(R.id.list_left);
        // a question row of the work's page opens the work at that question
        click(((RecyclerView) work.findViewById(R.id.list_right)).getChildAt(2));
        HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);
        assertEquals(2, pageNumber(detail));
        assertTrue(shownPage(fragment) instanceof Question3LineFragment);

        // looking at the card without choosing leaves the arrows stepping from the shown page
        Backend.click(detail, R.id.homework_indicate_button);
        // The answer card opens as a PopupWindow and gets one cell per question, seven here.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final RecyclerView cells = (RecyclerView) card.getContentView().findViewById(R.id.rv_indicate);
        Backend.await("the answer card", () -> cells.getChildCount() == 7);
        card.dismiss();
        Backend.click(detail, R.id.iv_arrow_left);
        assertEquals(1, pageNumber(detail));
        assertTrue(shownPage(fragment) instanceof Question2MutipleFragment);

        // a card cell jumps to its question; the arrows go on from there
        Backend.click(detail, R.id.homework_indicate_button);
        // Cell 6 is the last question, so the right arrow disappears, and stepping back one page
        // brings it back.
        click(cells.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rl_all));
        assertEquals(6, pageNumber(detail));
        assertFalse(detail.findViewById(R.id.iv_arrow_right).isShown());
        Backend.click(detail, R.id.iv_arrow_left);
        assertEquals(5, pageNumber(detail));
        assertTrue(detail.findViewById(R.id.iv_arrow_right).isShown());

        final TextView time = (TextView) detail.findViewById(R.id.tv_time);
        final String shown = time.getText().toString();
        // The timer shows two digits, a colon and two digits, and the wait below passes once that
        // text changes.
        assertTrue(shown, shown.trim().matches("\\d\\d:\\d\\d"));
        Backend.await("the timer to count on", () -> !time.getText().toString().equals(shown));
    }

    @Test
    public void gradedWorkOpensReadOnly() {
        Backend.signIn(Backend.STUDENT);
        // The right list holds graded works, which open read-only.
        HomeworkListActivity work = openWork(R.id.list_right);
        // graded: no start button, the questions open on their graded pages
        assertFalse(work.findViewById(R.id.ib_start).isShown());
        click(((RecyclerView) work.findViewById(R.id.list_right)).getChildAt(0));
        HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);
        assertFalse(detail.findViewById(R.id.iv_send).isShown());
        View page = shownPage(fragment).getView();
        assertTrue(shownPage(fragment) instanceof HHDetail2MutipleFragment);
        // withText fails if the correct-answer line is missing, so its return value is not needed.
        withText(page, "正确答案 :  1,3");
        CheckBox red = (CheckBox) withText(page, "red");
        assertTrue(red.isChecked());
        // A graded checkbox keeps its checked state but takes no taps.
        assertFalse(red.isClickable());
        Backend.click(detail, R.id.iv_arrow_right);
        assertTrue(shownPage(fragment) instanceof HHDetail4BlankFragment);
        Backend.click(detail, R.id.iv_arrow_right);
        assertTrue(shownPage(fragment) instanceof HHDetail5BlankFragment);
    }

    @Test
    public void aWrittenAnswerWithQuotesIsHandedIn() {
        Backend.signIn(Backend.STUDENT);
        HomeworkListActivity work = openWork(R.id.list_left);
        click(((RecyclerView) work.findViewById(R.id.list_right)).getChildAt(5));
        HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);
        View page = shownPage(fragment).getView();
        ((EditText) page.findViewById(R.id.et_answer)).setText("My dad says \"Hi\".");
        Backend.click(detail, R.id.iv_send);
        Backend.await("the submission", detail::isFinishing);
        assertEquals(Arrays.asList(Arrays.asList("My dad says \"Hi\".")),
                teachersResultInfo("2001", "5001").getresultinfoquestionList().get(5).studentAnswer());
    }

    @Test
    public void changedSavedAnswersStayAfterPagingAwayAndBack() {
        // This student already has saved answers for the same work.
        Backend.signIn("13900000002");
        HomeworkListActivity work = openWork(R.id.list_left);
        click(((RecyclerView) work.findViewById(R.id.list_right)).getChildAt(0));
        HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);
        // the saved answers are "A  apple" and "C  blue"; the first becomes "B  banana"
        click(withText(shownPage(fragment).getView(), "B  banana"));
        Backend.click(detail, R.id.iv_arrow_right);
        // red and yellow are saved; dog is added
        click(withText(shownPage(fragment).getView(), "dog"));
        Backend.click(detail, R.id.iv_arrow_right);
        // Two steps pass the line-matching page without changing it.
        Backend.click(detail, R.id.iv_arrow_right);
        // am, are are saved; the first becomes is
        views(shownPage(fragment).getView(), Spinner.class).get(0).setSelection(2);
        Backend.idle();
        Backend.click(detail, R.id.iv_arrow_right);
        // the saved blanks are went / likes, milk; the first becomes "goes"
        views(shownPage(fragment).getView(), EditText.class).get(0).setText("goes");
        Backend.click(detail, R.id.iv_arrow_right);
        // Going two pages past the blanks and then back makes the pager destroy and rebuild that
        // page's view, so finding "goes" again shows the edit was kept outside the view.
        Backend.click(detail, R.id.iv_arrow_right);
        Backend.click(detail, R.id.iv_arrow_left);
        Backend.click(detail, R.id.iv_arrow_left);
        List<EditText> blanks = views(shownPage(fragment).getView(), EditText.class);
        assertEquals("goes", blanks.get(0).getText().toString());
        blanks.get(2).setText("water");
        // Three steps back from the blanks reach the multiple-choice page, where desk is added.
        Backend.click(detail, R.id.iv_arrow_left);
        Backend.click(detail, R.id.iv_arrow_left);
        Backend.click(detail, R.id.iv_arrow_left);
        click(withText(shownPage(fragment).getView(), "desk"));
        Backend.click(detail, R.id.iv_arrow_left);
        click(withText(shownPage(fragment).getView(), "C  blue"));

        Backend.click(detail, R.id.iv_send);
        Backend.await("the submission", detail::isFinishing);
        List<GetresultinfoquestionListItem> result = teachersResultInfo("2002", "5001").getresultinfoquestionList();
        assertEquals(Arrays.asList(Arrays.asList("1"), Arrays.asList("2")), result.get(0).studentAnswer());
        // Red and yellow were saved, and dog and desk were added.
        assertEquals(Arrays.asList(Arrays.asList("0,1,2,3")), result.get(1).studentAnswer());
        assertEquals(Arrays.asList(Arrays.asList("is", "are")), result.get(3).studentAnswer());
        // Only the changed blanks differ from what was saved.
        assertEquals(Arrays.asList(Arrays.asList("goes"), Arrays.asList("likes", "water")), result.get(4).studentAnswer());
    }

    @Test
    public void photosPickedAgainFromThoseUploadedAreHandedIn() throws Exception {
        photo("room.png", Color.BLUE);
        photo("desk.png", Color.RED);
        // The picker's selection lives in a singleton that outlasts one test, so it is emptied
        // first.
        com.lzy.imagepicker.ImagePicker.getInstance().getSelectedImages().clear();
        Backend.signIn(Backend.STUDENT);
        HomeworkListActivity work = openWork(R.id.list_left);
        // Row 6 opens the photo question directly.
        click(((RecyclerView) work.findViewById(R.id.list_right)).getChildAt(6));
        HomeworkDetailActivity detail = Backend.follow(work, HomeworkDetailActivity.class);
        HomeworkDetailFragment fragment = detailFragment(detail);
        View page = shownPage(fragment).getView();
        final RecyclerView images = (RecyclerView) page.findViewById(R.id.images);
        pickPhotos(detail, page, true, "room.png", "desk.png");
        Backend.await("both photos", () -> images.getAdapter().getItemCount() == 2);
        // both were uploaded already: nothing is sent, the answer keeps the one left
        pickPhotos(detail, page, false, "desk.png");
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, images.getAdapter().getItemCount());

        Backend.click(detail, R.id.iv_send);
        Backend.await("the submission", detail::isFinishing);
        List<String> photos = teachersResultInfo("2001", "5001").getresultinfoquestionList().get(6).studentAnswer2().get(0).Img;
        // Only the photo still picked is handed in.
        assertEquals(1, photos.size());
    }
}
