/*
 * Drives the home screen under Robolectric against a per-test Backend rule. startHome signs a user
 * in, grants storage access, advances the splash's looper by two seconds and follows it to
 * MainActivity; the tests then click buttons or wait on views of that activity. started clicks a
 * view and reports which activity the click launched, awaitDialog polls until the newest dialog
 * shows a given view, and middle renders a view into a bitmap to read its centre pixel. The
 * version tests steer the startup check by publishing a calmera.json document on the rule's server
 * before the home screen starts.
 */
package com.calmera.be.bigs.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.ui.book.BookActivity;
import com.calmera.be.bigs.ui.calendar.CalendarActivity;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.homework.HomeworkActivity;
import com.calmera.be.bigs.ui.launch.LaunchActivity;
import com.calmera.be.bigs.ui.message.MessageActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerActivity;
import com.calmera.be.bigs.ui.setting.SettingActivity;
import com.calmera.be.bigs.ui.shanka.ShankaActivity;
import com.calmera.be.bigs.ui.studentassessmentlist.StudentAssessmentListActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;
import com.calmera.be.bigs.util.Constant;
import com.facebook.drawee.view.SimpleDraweeView;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen after a recent sign-in: the book from the index, the message dot, the schedule,
 * the version check with its update dialog, the buttons that lead on and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /** Signed in lately and storage allowed: the splash leads straight to the home screen. */
    private static MainActivity startHome(String phone) {
        // Sign-in and the permission grant both come before the splash starts, so the splash sees
        // a recent session and has storage access from its first step.
        Backend.signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        // Advances the main looper by two seconds so that work the splash posts with a delay runs
        // before follow checks what it started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return Backend.follow(splash, MainActivity.class);
    }

    /**
     * Returns null when the click launched nothing. getNextStartedActivity removes the intent from
     * the shadow's queue, so each call sees only the launch from its own click.
     */
    private static String started(Activity from, int id) {
        Backend.click(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Dialog awaitDialog(int id) {
        // Checking for the given view id, not just any showing dialog, stops an unrelated dialog
        // from ending the wait early.
        Backend.await("a dialog with " + id, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, or with a NullPointerException
     * if the dialog lacks it.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of the view as it draws now. */
    private static int middle(View view) {
        // createBitmap rejects a zero width or height, so call this only after layout. A 200×100
        // view is sampled at (100, 50).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The book's pictures are fetched from the stand-in through the setting and drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookFromTheIndex() {
        // The index is fetched directly with the same credentials, so the test knows which icon
        // names the home screen should load.
        LoginJson login = Backend.signIn(Backend.STUDENT);
        Map<String, String> options = Backend.credentials(login);
        // toBlocking().first() blocks until the repository's observable emits its first item and
        // returns that item.
        IndexJson index = Backend.repository().getAndSaveRemoteIndexContents(options).toBlocking().first();
        MainActivity home = startHome(Backend.STUDENT);

        SimpleDraweeView series = (SimpleDraweeView) home.findViewById(R.id.frsco_book_name);
        SimpleDraweeView level = (SimpleDraweeView) home.findViewById(R.id.frsco_book_level);
        String resource = "https://api.vendor.example/resource/";
        // Polls because the controller is set only after the index arrives. The controller's
        // toString must contain the full image address, which is the resource prefix plus the
        // index's icon name.
        Backend.await("the book's pictures", () -> series.getController() != null
                && series.getController().toString().contains(resource + index.seriesIndexIcon()));
        // Checked without its own wait, on the expectation that the level picture is set together
        // with the series picture.
        assertTrue(level.getController().toString().contains(resource + index.bookIndexIcon()));
        // the stand-in's picture: a deep orange square
        Backend.await("the book's pictures drawn", () -> middle(series) == 0xFFE65100 && middle(level) == 0xFFE65100);
    }

    @Test
    public void messageDotShowsUntilMessagesOpen() {
        MainActivity home = startHome(Backend.STUDENT);
        View dot = home.findViewById(R.id.msg_dot);
        // The dot starts hidden on a fresh home screen.
        assertEquals(View.GONE, dot.getVisibility());
        // The push service's custom message, broadcast as JPush does, reaches the app's receiver,
        // which hands it on to the home screen.
        home.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(home.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "新消息")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        // Runs the queued receiver and hand-off before the visibility check. Without it the dot
        // would still read GONE.
        Backend.idle();
        assertEquals(View.VISIBLE, dot.getVisibility());

        // Opening the messages both launches MessageActivity and hides the dot again.
        assertEquals(MessageActivity.class.getName(), started(home, R.id.ib_message));
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void scheduleDialogListsTheClassCourses() {
        MainActivity home = startHome(Backend.STUDENT);
        Backend.click(home, R.id.ib_schedule);
        Dialog dialog = awaitDialog(R.id.schedule_content);
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.schedule_content);
        // The wait covers the adapter count, and idle then lets the RecyclerView lay out child
        // views. A non-zero item count alone creates no children.
        Backend.await("the courses", () -> list.getAdapter().getItemCount() == 2);
        Backend.idle();
        assertTrue(list.getChildCount() > 0);
        // texts collects every TextView in the first row, so the room name may sit in any nested
        // view.
        assertTrue(texts(list.getChildAt(0)).contains("Room 101"));

        // The close icon must dismiss the dialog without leaving the home screen.
        dialog.findViewById(R.id.iv_close).performClick();
        Backend.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        // Published before startHome, so the startup version check reads this document. With
        // isForce 0, the dialog should offer a skip.
        backend.server.publish("calmera.json", "{\"version\": \"1.1\", \"versioncode\": \"2\", "
                + "\"apkname\": \"student.apk\", \"updatedate\": \"2025-01-01\", \"isForce\": 0, "
                + "\"description\": \"新的练习\"}");
        // On a device the storage root never moves; here each test has its own, while the app's
        // Constant.APKPath keeps the one of its first load.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.APKPath).getParentFile().toPath());
        MainActivity home = startHome(Backend.TEACHER);
        // The update dialog is recognised by its update button, which the test clicks further
        // down.
        Dialog update = awaitDialog(R.id.iv_update);
        // The current version comes from the app's own manifest, and the latest from the published
        // document.
        assertEquals("当前版本: 1.0", text(update, R.id.current_version));
        assertEquals("最新版本: 1.1", text(update, R.id.update_version));
        assertEquals("新的练习", text(update, R.id.tv_description));
        // Skipping is offered because isForce is 0. versionCheckRules shows that isForce 1 hides
        // this button.
        assertEquals(View.VISIBLE, update.findViewById(R.id.skip_update).getVisibility());

        update.findViewById(R.id.iv_update).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can take it.
        Backend.await("the installer", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a FileProvider URI with read permission granted, so the
        // installer can open a file in the app's download folder.
        assertEquals(Constant.FILEPROVIDER, install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Only the file's size is checked, so an empty or missing download fails this line.
        assertTrue(new File(Constant.APKPath, "vendor.apk").length() > 0);
        assertFalse(update.isShowing());
    }

    @Test
    public void versionCheckRules() {
        // The seed's version is not newer than the manifest's: no dialog.
        MainActivity home = startHome(Backend.STUDENT);
        // The book's controller shows that startup requests have been answered, so the following
        // second of silence is meaningful.
        Backend.await("the book", () -> ((SimpleDraweeView) home.findViewById(R.id.frsco_book_name)).getController() != null);
        // For one wall-clock second, the looper advances 100 ms at a time, and each step asserts
        // that no dialog has appeared yet.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue(ShadowDialog.getLatestDialog() == null);
        }
        // The first home screen is finished before a second one starts with the newly published
        // version.
        home.finish();

        // A forced update cannot be skipped.
        backend.server.publish("calmera.json", "{\"version\": \"2.0\", \"versioncode\": \"5\", "
                + "\"apkname\": \"student.apk\", \"updatedate\": \"2025-02-01\", \"isForce\": 1, "
                + "\"description\": \"必须更新\"}");
        startHome(Backend.STUDENT);
        Dialog forced = awaitDialog(R.id.iv_update);
        assertEquals(View.GONE, forced.findViewById(R.id.skip_update).getVisibility());
    }

    @Test
    public void teacherButtonsLeadOn() {
        MainActivity home = startHome(Backend.TEACHER);
        // The wait lasts until the teacher-only button is actually shown, since the role's buttons
        // appear only after startup.
        Backend.await("the teacher's buttons", () -> home.findViewById(R.id.frsco_teacher).isShown());
        assertEquals(TeacherActivity.class.getName(), started(home, R.id.frsco_teacher));
        assertEquals(BookActivity.class.getName(), started(home, R.id.frsco_book));
        assertEquals(GalleryActivity.class.getName(), started(home, R.id.frsco_start));
        // frsco_honey reveals the rl_spand panel. Choosing an item in it sets the panel to
        // INVISIBLE, so every later panel item needs another honey click first.
        Backend.click(home, R.id.frsco_honey);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_spand).getVisibility());
        assertEquals(SettingActivity.class.getName(), started(home, R.id.ib_my_teacher));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.rl_spand).getVisibility());
        Backend.click(home, R.id.frsco_honey);
        assertEquals(PaperManagerActivity.class.getName(), started(home, R.id.ib_papger_manager));
        Backend.click(home, R.id.frsco_honey);
        assertEquals(CalendarActivity.class.getName(), started(home, R.id.ib_calendar));
        Backend.click(home, R.id.frsco_honey);
        assertEquals(ShankaActivity.class.getName(), started(home, R.id.ib_flash_card));
        // The message button sits outside the panel, so no honey click comes before it.
        assertEquals(MessageActivity.class.getName(), started(home, R.id.ib_message));
    }

    @Test
    public void studentButtonsLeadOn() {
        MainActivity home = startHome(Backend.STUDENT);
        // The wait lasts until the student-only homework button is shown before any button is
        // clicked.
        Backend.await("the student's buttons", () -> home.findViewById(R.id.frsco_homework).isShown());
        assertEquals(HomeworkActivity.class.getName(), started(home, R.id.frsco_homework));
        Backend.click(home, R.id.frsco_honey);
        assertEquals(SettingActivity.class.getName(), started(home, R.id.ib_my_student));
        Backend.click(home, R.id.frsco_honey);
        assertEquals(StudentAssessmentListActivity.class.getName(), started(home, R.id.ib_evalution));
    }

    @Test
    public void exitDialogClosesEveryScreen() {
        // No sign-in is made here, so the home screen is expected to go on to a DialogActivity.
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity home = Backend.follow(splash, MainActivity.class);
        DialogActivity signIn = Backend.follow(home, DialogActivity.class);

        // onKeyDown is called directly on the activity rather than dispatched through the window.
        signIn.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = awaitDialog(R.id.ensure);
        // Cancel must close only the dialog and leave the activity running.
        exit.findViewById(R.id.cancel).performClick();
        Backend.idle();
        assertFalse(exit.isShowing());
        assertFalse(signIn.isFinishing());

        signIn.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit = awaitDialog(R.id.ensure);
        // Confirming must finish the DialogActivity and the home screen beneath it.
        exit.findViewById(R.id.ensure).performClick();
        Backend.idle();
        assertTrue(signIn.isFinishing());
        assertTrue(home.isFinishing());
    }

    /**
     * Walks the tree depth first and adds each TextView's text followed by a newline. It returns
     * an empty string when no TextView is found.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
