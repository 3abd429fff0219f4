/*
 * Exercises the settings screen end to end against the test backend. Each test signs in through
 * Backend, opens SettingActivity from the home screen with openSettings and acts on its views. It
 * then checks both what the screen shows and what the server now holds. Server state is read back
 * through the app's repository with blocking calls, and one-time codes are taken from
 * BackendServer.lastCode, so no test types a code it did not get from the server. Toasts are
 * matched by waiting on ShadowToast's latest text, because the replies arrive after the click.
 */
package com.calmera.be.bigs.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.main.DialogActivity;
import com.calmera.be.bigs.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import stubserver.BackendServer;

import static com.calmera.be.bigs.ui.main.DialogActivityTest.pickNanshan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account settings opened from the home screen: the profile (viewed, edited, a new avatar),
 * the work and progress page, the password and phone changes, the contact page and signing out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SettingTest {

    /**
     * A fresh number: it is registered in newAccountSetsItsRealNameOnce and becomes the student's
     * new phone in phoneChangedWithACode.
     */
    private static final String NEW_PHONE = "13700000009";
    /**
     * A second account, whose password is changed in passwordChangedWithACodeSentBefore instead of
     * Backend.STUDENT's.
     */
    private static final String OTHER_STUDENT = "13900000003";

    @Rule
    public Backend backend = new Backend();

    /** Opens the settings from the home screen's "my" button, with the profile loaded. */
    private static SettingActivity openSettings() {
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_my_student);
        final SettingActivity settings = Backend.follow(main, SettingActivity.class);
        // The location field is filled once the profile reply has been applied. An empty text
        // means the screen is still loading, and returning earlier would let tests read blank
        // fields.
        Backend.await("the profile", () -> text(settings, R.id.tv_location).length() > 0);
        return settings;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(final String text) {
        // The toast is compared inside the await condition, so a toast shown after a network reply
        // is still seen. An older toast with other text keeps the wait going.
        Backend.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static UserInfo userInfo(LoginJson login) {
        // Reads the profile straight from the server with the session's credentials and blocks on
        // the first reply. Assertions therefore see what was saved, not what the screen shows.
        return Backend.repository().getAndSaveRemoteUserInfo(Backend.credentials(login)).toBlocking().first();
    }

    /** Signs in afresh through the repository, as the sign-in dialog does. */
    private static String signInStatus(String phone, String password) {
        Backend.repository().refreshLogin();
        Map<String, String> options = new HashMap<>();
        options.put("phone", phone);
        options.put("password", password);
        options.put("deviceType", "1");
        options.put("device", "");
        // Only the status string is returned. The tests compare it with "Success" or "Failed" to
        // tell whether a phone and password pair is accepted.
        return Backend.repository().login(options, 1).toBlocking().first().status();
    }

    @Test
    public void profileIsShownAndEdited() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        SettingActivity settings = openSettings();
        assertEquals("Wang Tao", text(settings, R.id.et_name));
        assertEquals("Tom", text(settings, R.id.et_en_name));
        // a real name that is set can no longer be edited
        assertFalse(settings.findViewById(R.id.et_name).isFocusable());
        // The expected birthday is formatted from the same millisecond value in the local time
        // zone, so the check holds in whatever zone the tests run.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(1262304000000L)), text(settings, R.id.tv_birthday));
        assertEquals("Beijing-Beijing-China", text(settings, R.id.tv_location));
        assertEquals("Bigs English School", text(settings, R.id.tv_school));
        assertEquals("Class 1A", text(settings, R.id.tv_class));

        type(settings, R.id.et_en_name, "Tommy");
        // Picking the girl icon is what sets the saved gender to the 0 checked below.
        Backend.click(settings, R.id.iv_girl);
        Backend.click(settings, R.id.tv_location);
        // pickNanshan from DialogActivityTest drives the location wheels to the province, city and
        // district expected on the next line.
        pickNanshan();
        assertEquals("广东省 - 深圳市 - 南山区", text(settings, R.id.tv_location));
        Backend.click(settings, R.id.iv_confirm);
        awaitToast("提交成功");

        UserInfo saved = userInfo(login);
        assertEquals("Wang Tao", saved.userName);
        assertEquals("Tommy", saved.nickName);
        assertEquals(0, saved.gender);
        // The server keeps the birthday in seconds: 1262304000000 ms divided by 1000 is
        // 1262304000.
        assertEquals(1262304000L, saved.birthday);
        // The screen joins the three parts with " - ", while the server keeps them as separate
        // fields. They are joined here with "/" only to compare them in one string.
        assertEquals("广东省/深圳市/南山区", saved.province + "/" + saved.city + "/" + saved.country);
    }

    @Test
    public void locationFollowsAProvincePickedAfterACity() {
        Backend.signIn(Backend.STUDENT);
        SettingActivity settings = openSettings();
        Backend.click(settings, R.id.tv_location);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // 广东省 - 深圳市, then back up to 上海市, which has one city
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_left), 2);
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_center), 1);
        Backend.tapWheelRows((WheelPicker) sheet.findViewById(R.id.main_wheel_left), -1);
        sheet.findViewById(R.id.iv_confirm).performClick();
        assertEquals("上海市 - 上海市 - 黄浦区", text(settings, R.id.tv_location));
    }

    @Test
    public void newAccountSetsItsRealNameOnce() {
        Map<String, String> code = new HashMap<>();
        code.put("phone", NEW_PHONE);
        code.put("type", "reg");
        // A sign-up code has to be requested first with type "reg". The server keeps it for
        // BackendServer.lastCode to read.
        Backend.repository().sendCode(code).toBlocking().first();
        Map<String, String> register = new HashMap<>();
        register.put("phone", NEW_PHONE);
        register.put("code", BackendServer.lastCode(NEW_PHONE));
        register.put("password", Backend.PASSWORD);
        register.put("province", "北京市");
        register.put("city", "北京市");
        register.put("country", "海淀区");
        register.put("deviceType", "1");
        register.put("device", "");
        // Registers through the repository rather than the screens. The next check shows the new
        // account's name starts out as its phone number.
        Backend.repository().getAndSaveRemoteRegisterContents(register).toBlocking().first();
        LoginJson login = Backend.signIn(NEW_PHONE);

        SettingActivity settings = openSettings();
        // the name is still the phone number, so it may be set
        assertEquals(NEW_PHONE, text(settings, R.id.et_name));
        assertTrue(settings.findViewById(R.id.et_name).isFocusable());
        type(settings, R.id.et_name, "Wang 2");
        Backend.click(settings, R.id.iv_confirm);
        // The refusal toast is read right away, without waiting, so it is expected to appear
        // during the click itself.
        assertEquals("用户名不能包含数字", ShadowToast.getTextOfLatestToast());

        type(settings, R.id.et_name, "Wang Fang");
        type(settings, R.id.et_en_name, "Amy");
        Backend.click(settings, R.id.iv_confirm);
        awaitToast("提交成功");
        // The name locks only after the save reply is handled, hence the wait instead of a direct
        // check.
        Backend.await("the name locked", () -> !settings.findViewById(R.id.et_name).isFocusable());
        UserInfo saved = userInfo(login);
        assertEquals("Wang Fang", saved.userName);
        assertEquals("Amy", saved.nickName);
        assertEquals("北京市-北京市-海淀区", saved.province + "-" + saved.city + "-" + saved.country);
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndUploaded() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        SettingActivity settings = openSettings();
        Backend.click(settings, R.id.set_photo);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the choice dialog is the gallery option, as the action of the next intent
        // shows.
        shadowOf(choose).clickOnItem(0);
        Backend.idle();

        ShadowActivity shadow = shadowOf(settings);
        // getNextStartedActivityForResult takes the intent off the shadow's queue. The second call
        // below therefore returns the crop request, not the gallery one.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Handing the picked image's URI back as the gallery result is what makes the activity
        // start the crop step with that same URI.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Backend.idle();

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop result carries the bitmap in the "data" extra; a filled 300x300 image gives the
        // upload a real picture to send.
        Bitmap cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF3366CC);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        awaitToast("上传成功");
        // The stored icon path must start with this user's id, which ties the upload to the
        // account. The path doubles as the assertion message.
        assertTrue(userInfo(login).userIcon, userInfo(login).userIcon.startsWith("upload/icon_" + login.userId()));
    }

    @Test
    public void workProgressAndContactPages() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        Map<String, String> options = Backend.credentials(login);
        options.put("type", "s");
        // The student's work figures are fetched first with type "s", so the expected texts come
        // from the same data the page shows.
        StudentInfo info = Backend.repository().getAndSaveRemoteStudentInfo(options).toBlocking().first();
        final SettingActivity settings = openSettings();

        Backend.click(settings, R.id.rb_workinfo);
        // Label and number are joined with the exact spacing the screen uses; changing the label's
        // spaces breaks the match.
        final String finished = "我的作业完成题数   " + info.workProcess().summary().my().questionSum();
        // The work page view may not exist yet after the tab click, so the null check comes before
        // its text is read.
        Backend.await("the work page", () -> settings.findViewById(R.id.my_finish_num) != null
                && finished.equals(text(settings, R.id.my_finish_num)));
        assertEquals("我的正确率      " + info.workProcess().summary().my().accuracy() + "%", text(settings, R.id.my_correct));
        assertEquals("班级平均作业完成题数   " + info.workProcess().summary().avg().questionSum(),
                text(settings, R.id.class_finish_num));
        assertEquals(info.workProcess().workList().size(),
                ((android.support.v7.widget.RecyclerView) settings.findViewById(R.id.rv_homework)).getAdapter().getItemCount());

        Backend.click(settings, R.id.rb_contact);
        Backend.await("the contact page", () -> settings.findViewById(R.id.email) != null
                && settings.findViewById(R.id.email).isShown());
        assertEquals("邮箱：service@example.com", text(settings, R.id.email));
    }

    @Test
    public void passwordChangedWithACodeThenSignInAgain() {
        Backend.signIn(Backend.STUDENT);
        final SettingActivity settings = openSettings();
        Backend.click(settings, R.id.rb_changepwd);
        Backend.await("the password page", () -> settings.findViewById(R.id.et_password) != null);
        type(settings, R.id.et_phone, Backend.STUDENT);
        Backend.click(settings, R.id.iv_sendvalidate);
        Backend.await("the code", () -> BackendServer.lastCode(Backend.STUDENT) != null);
        String code = BackendServer.lastCode(Backend.STUDENT);
        type(settings, R.id.et_password, "abc12345");
        type(settings, R.id.et_password_again, "abc12345");

        // a wrong code changes nothing
        type(settings, R.id.et_validate, code.equals("000000") ? "111111" : "000000");
        Backend.click(settings, R.id.iv_change);
        awaitToast("验证码错误");
        // The old password still signs in, which shows the failed attempt did not change it.
        assertEquals("Success", signInStatus(Backend.STUDENT, Backend.PASSWORD));

        type(settings, R.id.et_validate, code);
        Backend.click(settings, R.id.iv_change);
        awaitToast("修改成功");
        // signed out, on to the sign-in dialog
        Backend.await("the sign-in dialog", () -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(DialogActivity.class.getName());
        });
        assertTrue(settings.isFinishing());
        assertEquals("Success", signInStatus(Backend.STUDENT, "abc12345"));
        // Both statuses are checked: the new password works and the old one is refused.
        assertEquals("Failed", signInStatus(Backend.STUDENT, Backend.PASSWORD));
    }

    @Test
    public void passwordChangedWithACodeSentBefore() {
        Backend.signIn(OTHER_STUDENT);
        Map<String, String> send = new HashMap<>();
        send.put("phone", OTHER_STUDENT);
        send.put("type", "pw");
        // The code is requested through the repository before the screen opens, with type "pw".
        // This covers typing a code the page itself did not send.
        Backend.repository().sendCode(send).toBlocking().first();
        final SettingActivity settings = openSettings();
        Backend.click(settings, R.id.rb_changepwd);
        Backend.await("the password page", () -> settings.findViewById(R.id.et_password) != null);
        type(settings, R.id.et_phone, OTHER_STUDENT);
        type(settings, R.id.et_validate, BackendServer.lastCode(OTHER_STUDENT));
        type(settings, R.id.et_password, "abc12345");
        type(settings, R.id.et_password_again, "abc12345");
        Backend.click(settings, R.id.iv_change);
        awaitToast("修改成功");
        assertEquals("Success", signInStatus(OTHER_STUDENT, "abc12345"));
    }

    @Test
    public void phoneChangedWithACode() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        final SettingActivity settings = openSettings();
        Backend.click(settings, R.id.rb_changephone);
        Backend.await("the phone page", () -> settings.findViewById(R.id.tv_desc1_num) != null
                && Backend.STUDENT.equals(text(settings, R.id.tv_desc1_num)));

        // an invalid number sends nothing and starts no countdown
        type(settings, R.id.et_phonenum, "12345");
        Backend.click(settings, R.id.iv_sendvalidate);
        // The send button still shows its original label, so no countdown started.
        assertEquals("获取验证码", text(settings, R.id.iv_sendvalidate));
        // a number that has an account is refused
        type(settings, R.id.et_phonenum, "13900000002");
        Backend.click(settings, R.id.iv_sendvalidate);
        awaitToast("手机号已被使用");
        assertEquals("获取验证码", text(settings, R.id.iv_sendvalidate));

        type(settings, R.id.et_phonenum, NEW_PHONE);
        Backend.click(settings, R.id.iv_sendvalidate);
        // A started countdown replaces the label with a seconds count ending in "s".
        assertTrue(text(settings, R.id.iv_sendvalidate).endsWith("s"));
        Backend.await("the code", () -> BackendServer.lastCode(NEW_PHONE) != null);
        type(settings, R.id.et_validate, BackendServer.lastCode(NEW_PHONE));
        Backend.click(settings, R.id.iv_change);
        awaitToast("修改成功");
        assertEquals(NEW_PHONE, text(settings, R.id.tv_desc1_num));
        // The change is checked three ways: on the screen, in the server profile and by signing in
        // with the new number.
        assertEquals(NEW_PHONE, userInfo(login).phone);
        assertEquals("Success", signInStatus(NEW_PHONE, Backend.PASSWORD));
    }

    @Test
    public void signOutLeadsToTheSignInDialog() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        SettingActivity settings = openSettings();
        Backend.click(settings, R.id.iv_logout);
        Backend.await("signed out", settings::isFinishing);
        MainActivity main = Backend.follow(settings, MainActivity.class);
        assertNotNull(Backend.follow(main, DialogActivity.class));
        // the old ticket no longer works
        boolean refused = false;
        try {
            // The credentials from before sign-out are reused here; the catch below counts a
            // thrown RuntimeException as the server refusing them.
            Backend.repository().getAndSaveRemoteUserInfo(Backend.credentials(login)).toBlocking().first();
        } catch (RuntimeException e) {
            refused = true;
        }
        assertTrue(refused);
    }
}
