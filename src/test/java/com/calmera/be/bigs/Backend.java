package com.calmera.be.bigs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.TimeUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: a fresh backend stand-in for each test, with the one setting (the "bigs.server" system
 * property) pointing the app at it, plus the few steps every screen test needs: sign in the way the
 * sign-in dialog does, start a screen from the Intent the app builds, and let the looper and the
 * network run until the screen shows what is awaited.
 */
public class Backend extends ExternalResource {

    public static final String TEACHER = "13800000001";
    public static final String STUDENT = "13900000001";
    public static final String PASSWORD = "123456";

    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty("bigs.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("bigs.server");
        server.stop();
    }

    public static DataRepository repository() {
        return BigApplication.getApplication().getDataManagerComponent().getDataManager();
    }

    /**
     * Signs in as DialogPresenter does: login, then the index, then "last_time".
     */
    public static LoginJson signIn(String phone) {
        DataRepository repository = repository();
        repository.refreshLogin();
        Map<String, String> options = new HashMap<>();
        options.put("phone", phone);
        options.put("password", PASSWORD);
        options.put("deviceType", "1");
        options.put("device", "");
        LoginJson login = repository.login(options, 1).toBlocking().first();
        Map<String, String> index = credentials(login);
        IndexJson indexJson = repository.getAndSaveRemoteIndexContents(index).toBlocking().first();
        repository.setString("last_time", "" + TimeUtil.getCurrentTimeMill());
        return login;
    }

    /** The userId and ticket that a signed-in request carries, in a map to add to. */
    public static Map<String, String> credentials(LoginJson login) {
        Map<String, String> options = new HashMap<>();
        options.put("userId", "" + login.userId());
        options.put("ticket", login.ticket());
        return options;
    }

    /** The Intent that starts the app from the launcher, as the PackageManager gives it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Starts the activity that {@code from} asked for last, from the Intent it built.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " to be started, got " + next);
        }
        return start(type, next);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper, while requests go out on their own threads, until the condition holds.
     */
    public static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** Taps the wheel this many rows below (above, if negative) its middle and lets it settle. */
    public static void tapWheelRows(WheelPicker wheel, int rows) {
        // A row of the wheel is 2.5 times its 16sp text.
        float rowHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                wheel.getResources().getDisplayMetrics()) * 2.5f);
        float y = wheel.getHeight() / 2f + rows * rowHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
