/*
 * Checks the splash screen's timed routing by moving the main looper's clock with ShadowLooper.
 * After two seconds the splash finishes and starts the home screen, which opens the sign-in dialog
 * unless a fresh sign-in is stored. A recent sign-in reaches the teacher's buttons with no further
 * screen started. A pause and resume during the wait delays routing to two seconds after the
 * resume, and the home screen is still started only once.
 */
package com.calmera.be.bigs.ui.launch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.DialogActivity;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.TimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash: after 2 s it opens the home screen, which asks for the sign-in dialog unless the
 * last sign-in is younger than 7 days.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void splashShowsSignInAfterTwoSeconds() {
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        // At 1900 ms, just short of two seconds, nothing has been started yet.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The last 100 ms reach two seconds exactly, and the splash routes and finishes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        MainActivity home = Backend.follow(splash, MainActivity.class);
        DialogActivity signIn = Backend.follow(home, DialogActivity.class);
        assertShown(signIn, R.id.btn_login);
        assertShown(signIn, R.id.et_username);
    }

    @Test
    public void recentSignInGoesStraightHome() {
        Backend.signIn(Backend.TEACHER);
        // Both storage permissions are granted up front; with them, the home screen starts nothing
        // further.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity home = Backend.follow(splash, MainActivity.class);
        assertNull(shadowOf(home).peekNextStartedActivity());
        Backend.await("the teacher's buttons", () ->
                home.findViewById(R.id.frsco_teacher).getVisibility() == View.VISIBLE);
    }

    @Test
    public void staleSignInAndPausedSplashStillLeadToSignIn() {
        // 8 days old: no longer fresh.
        Backend.repository().setString("last_time", "" + (TimeUtil.getCurrentTimeMill() - 8L * 24 * 60 * 60 * 1000));
        ActivityController<LaunchActivity> splash = Robolectric.buildActivity(LaunchActivity.class, Backend.launcherIntent()).setup();
        // One second into the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Paused and resumed before the 2 s are up: the wait starts again and routes once.
        splash.pause().resume();
        // Two seconds since the splash started but only one since the resume, so nothing has been
        // started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so the call below checks that no
        // second start followed.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(MainActivity.EXTRA_NEED_LOGIN, false));
        assertTrue(next.getBooleanExtra(MainActivity.ISFIRST, false));
        // The pause gave no extra start.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(splash.get().isFinishing());
    }

    /**
     * isShown holds only when the view and each of its parents are visible and attached to a
     * window.
     */
    private static void assertShown(Activity activity, int id) {
        assertTrue(activity.findViewById(id) != null && activity.findViewById(id).isShown());
    }
}
