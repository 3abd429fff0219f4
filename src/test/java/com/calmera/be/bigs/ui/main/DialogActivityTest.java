/*
 * Drives the sign-in dialog the way the app reaches it: splash, then the home screen, which opens
 * the dialog. startToSignIn builds the home screen with a controller and pauses it while the
 * dialog is on top. backHome waits for the dialog to finish, hands its result to the home screen
 * and resumes it, so the role's buttons can be checked afterwards. BackendServer.lastCode gives
 * the latest SMS code sent to a phone; the tests read it to type a right code or pick a sure wrong
 * one. The tests cover password and code sign-in, the field hints, refused credentials,
 * registering with a picked location, a used phone, and resetting a password.
 */
package com.calmera.be.bigs.ui.main;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.launch.LaunchActivity;
import com.calmera.be.bigs.util.TypefaceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in dialog from the app's start: sign in by password or SMS code, register, reset a
 * forgotten password; then the home screen shows the role's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    /**
     * A phone used only to register a new account in these tests.
     */
    private static final String NEW_PHONE = "13700000077";

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by startToSignIn and used by backHome, so each test calls startToSignIn first.
     */
    private ActivityController<MainActivity> home;

    /** The splash, 2 s later the home screen, which opens the sign-in dialog. */
    private DialogActivity startToSignIn() {
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        // The splash routes after two seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Built from the intent the splash started, so the home screen gets the same extras.
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        Backend.idle();
        DialogActivity dialog = Backend.follow(home.get(), DialogActivity.class);
        // The dialog now covers the home screen, so it is paused as the system would.
        home.pause();
        return dialog;
    }

    /** The dialog's result goes back to the home screen, which then resumes. */
    private MainActivity backHome(DialogActivity dialog) {
        Backend.await("the dialog to close", dialog::isFinishing);
        assertEquals(1, shadowOf(dialog).getResultCode());
        // The dialog's own intent is the request the home screen started, so the result is matched
        // to it.
        shadowOf(home.get()).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(),
                shadowOf(dialog).getResultIntent());
        home.resume();
        Backend.idle();
        return home.get();
    }

    private static void type(DialogActivity dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        // Matches only the latest toast text, exactly.
        Backend.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean shown(MainActivity home, int id) {
        // Checks only the view's own visibility, not its parents'.
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * In the open location sheet, whose wheels read txt/location.txt (province, then its cities,
     * then that city's areas), picks 广东省 - 深圳市 - 南山区 and confirms.
     */
    public static void pickNanshan() {
        // The sheet opened by the location field is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_left), 2);
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_center), 1);
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_right), 1);
        // Confirming writes the three picked names into the location field.
        sheet.findViewById(R.id.iv_confirm).performClick();
        Backend.idle();
    }

    @Test
    public void teacherSignsInWithPassword() {
        DialogActivity dialog = startToSignIn();
        type(dialog, R.id.et_username, Backend.TEACHER);
        type(dialog, R.id.et_password, Backend.PASSWORD);
        Backend.click(dialog, R.id.btn_login);

        MainActivity main = backHome(dialog);
        IndexJson index = shadowOf(dialog).getResultIntent().getParcelableExtra("indexjson");
        // The sign-in reply passed back to the home screen marks the account as a teacher with 1.
        assertEquals(1, index.isTeacher());
        // A teacher sees the teacher's buttons and none of the student's.
        assertTrue(shown(main, R.id.frsco_teacher));
        assertTrue(shown(main, R.id.ib_my_teacher));
        assertTrue(shown(main, R.id.ib_papger_manager));
        assertFalse(shown(main, R.id.frsco_homework));
        assertFalse(shown(main, R.id.ib_schedule));
        assertFalse(shown(main, R.id.ib_evalution));
    }

    @Test
    public void studentSignsInWithSmsCode() {
        DialogActivity dialog = startToSignIn();
        Backend.click(dialog, R.id.rl_quick_login);
        type(dialog, R.id.et_username, Backend.STUDENT);
        // Kept to prove that a new code is sent below.
        String before = BackendServer.lastCode(Backend.STUDENT);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        String code = BackendServer.lastCode(Backend.STUDENT);
        assertNotEquals(before, code);
        type(dialog, R.id.et_password, code);
        Backend.click(dialog, R.id.btn_login);

        MainActivity main = backHome(dialog);
        assertTrue(shown(main, R.id.frsco_homework));
        assertTrue(shown(main, R.id.ib_my_student));
        assertTrue(shown(main, R.id.ib_schedule));
        assertTrue(shown(main, R.id.ib_evalution));
        assertFalse(shown(main, R.id.frsco_teacher));
        assertFalse(shown(main, R.id.ib_papger_manager));
    }

    @Test
    public void refusedOrIncompleteSignInKeepsTheDialog() {
        DialogActivity dialog = startToSignIn();
        EditText phone = (EditText) dialog.findViewById(R.id.et_username);
        EditText password = (EditText) dialog.findViewById(R.id.et_password);
        // English fields get the English face, the labels the Chinese one.
        assertSame(TypefaceUtil.geteTypeface(dialog), phone.getTypeface());
        assertSame(TypefaceUtil.getcTypeface(dialog), ((TextView) dialog.findViewById(R.id.tv_username)).getTypeface());

        // Empty fields: the hints say so and nothing is sent.
        Backend.click(dialog, R.id.btn_login);
        assertEquals(dialog.getString(R.string.phone_can_not_empty), phone.getHint().toString());
        type(dialog, R.id.et_username, "12345");
        Backend.click(dialog, R.id.btn_login);
        // A five-digit phone is refused: the field is cleared and its hint shows the error.
        assertEquals("", phone.getText().toString());
        assertEquals("手机号码有误哦", phone.getHint().toString());
        type(dialog, R.id.et_username, Backend.TEACHER);
        Backend.click(dialog, R.id.btn_login);
        assertEquals(dialog.getString(R.string.password_can_not_empty), password.getHint().toString());
        // The dialog stays with its button shown.
        assertTrue(dialog.findViewById(R.id.btn_login).isShown());

        // A wrong password: the app's message, the button back, the dialog stays.
        type(dialog, R.id.et_password, "654321");
        Backend.click(dialog, R.id.btn_login);
        awaitToast("用户名或者密码错误");
        Backend.await("the login button back", () -> dialog.findViewById(R.id.btn_login).isShown());
        // After a refusal the password field can still be edited.
        assertTrue(password.isFocusable());

        // A wrong SMS code: the same, with its own message.
        Backend.click(dialog, R.id.rl_quick_login);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        String code = BackendServer.lastCode(Backend.TEACHER);
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000, else
        // 000000.
        type(dialog, R.id.et_password, code.equals("000000") ? "111111" : "000000");
        Backend.click(dialog, R.id.btn_login);
        awaitToast("验证码错误");
        Backend.await("the login button back", () -> dialog.findViewById(R.id.btn_login).isShown());
        assertFalse(dialog.isFinishing());

        // The right password still signs in afterwards.
        Backend.click(dialog, R.id.rl_login);
        type(dialog, R.id.et_password, Backend.PASSWORD);
        Backend.click(dialog, R.id.btn_login);
        backHome(dialog);
    }

    @Test
    public void registerWithCodeAndLocation() {
        DialogActivity dialog = startToSignIn();
        Backend.click(dialog, R.id.tv_register);
        type(dialog, R.id.et_username, NEW_PHONE);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        type(dialog, R.id.et_code, BackendServer.lastCode(NEW_PHONE));

        Backend.click(dialog, R.id.et_location);
        pickNanshan();
        // The three picked names are joined with spaced dashes.
        assertEquals("广东省 - 深圳市 - 南山区", ((TextView) dialog.findViewById(R.id.et_location)).getText().toString());

        type(dialog, R.id.et_password, "abc12345");
        Backend.click(dialog, R.id.ib_rgs);
        MainActivity main = backHome(dialog);
        assertTrue(shown(main, R.id.frsco_homework));

        // The new account signs in with its password.
        Backend.repository().refreshLogin();
        Map<String, String> options = new HashMap<>();
        options.put("phone", NEW_PHONE);
        options.put("password", "abc12345");
        options.put("deviceType", "1");
        options.put("device", "");
        // Signs in through the repository with the new phone and password, outside the dialog.
        LoginJson login = Backend.repository().login(options, 1).toBlocking().first();
        assertEquals("Success", login.status());
        // The picked location is saved without the spaces around its dashes.
        UserInfo info = Backend.repository().getAndSaveRemoteUserInfo(Backend.credentials(login)).toBlocking().first();
        // The area is saved in the country field.
        assertEquals("广东省", info.province);
        assertEquals("深圳市", info.city);
        assertEquals("南山区", info.country);
    }

    @Test
    public void registerRefusesUsedPhoneAndWrongCode() {
        DialogActivity dialog = startToSignIn();
        Backend.click(dialog, R.id.tv_register);
        assertSame(TypefaceUtil.geteTypeface(dialog), ((EditText) dialog.findViewById(R.id.et_code)).getTypeface());
        TextView send = (TextView) dialog.findViewById(R.id.ib_send);
        CharSequence sendText = send.getText();

        // A used phone: told so, the countdown stops, and no code is sent.
        String before = BackendServer.lastCode(Backend.STUDENT);
        type(dialog, R.id.et_username, Backend.STUDENT);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("该手机号已被注册");
        // The send button keeps its label, so no countdown runs for a used phone.
        assertEquals(sendText.toString(), send.getText().toString());

        // A wrong code for a new phone: the server's refusal, the button back, no sign-in.
        type(dialog, R.id.et_username, NEW_PHONE);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        // The student's latest code is unchanged, while the new phone gets its own code.
        assertEquals(before, BackendServer.lastCode(Backend.STUDENT));
        String code = BackendServer.lastCode(NEW_PHONE);
        type(dialog, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        ((TextView) dialog.findViewById(R.id.et_location)).setText("北京市 - 北京市 - 东城区");
        type(dialog, R.id.et_password, "abc12345");
        Backend.click(dialog, R.id.ib_rgs);
        awaitToast("验证码错误");
        Backend.await("the register button back", () -> dialog.findViewById(R.id.ib_rgs).isShown());
        assertFalse(dialog.isFinishing());
        // No sign-in time was stored.
        assertEquals("", Backend.repository().getString("last_time"));
    }

    @Test
    public void forgottenPasswordIsResetThenSignsIn() {
        DialogActivity dialog = startToSignIn();
        Backend.click(dialog, R.id.tv_forget_password);
        type(dialog, R.id.et_username, Backend.STUDENT);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        type(dialog, R.id.et_code, BackendServer.lastCode(Backend.STUDENT));
        type(dialog, R.id.et_password, "newpass1");
        type(dialog, R.id.et_confirm, "newpass1");
        Backend.click(dialog, R.id.ib_setpwd);
        // After the change the dialog goes back to the sign-in form.
        awaitToast("修改成功");
        Backend.await("the sign-in form", () -> dialog.findViewById(R.id.btn_login) != null);

        type(dialog, R.id.et_username, Backend.STUDENT);
        type(dialog, R.id.et_password, "newpass1");
        Backend.click(dialog, R.id.btn_login);
        MainActivity main = backHome(dialog);
        assertTrue(shown(main, R.id.frsco_homework));
    }

    @Test
    public void resetRefusesMismatchAndWrongCode() {
        DialogActivity dialog = startToSignIn();
        Backend.click(dialog, R.id.tv_forget_password);
        assertSame(TypefaceUtil.geteTypeface(dialog), ((EditText) dialog.findViewById(R.id.et_code)).getTypeface());
        type(dialog, R.id.et_username, Backend.STUDENT);
        Backend.click(dialog, R.id.ib_send);
        awaitToast("发送成功");
        String code = BackendServer.lastCode(Backend.STUDENT);

        // The confirmation differs: nothing is sent.
        type(dialog, R.id.et_code, code);
        type(dialog, R.id.et_password, "newpass1");
        type(dialog, R.id.et_confirm, "newpass2");
        Backend.click(dialog, R.id.ib_setpwd);
        // Mismatched passwords are stopped before anything is sent: the button stays and no toast
        // is awaited.
        assertTrue(dialog.findViewById(R.id.ib_setpwd).isShown());

        // A wrong code: the server's refusal, and the old password still works.
        type(dialog, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(dialog, R.id.et_confirm, "newpass1");
        Backend.click(dialog, R.id.ib_setpwd);
        awaitToast("验证码错误");
        // The refused reset left the old password working.
        assertEquals("Success", Backend.signIn(Backend.STUDENT).status());
    }
}
