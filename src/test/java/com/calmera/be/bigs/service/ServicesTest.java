/*
 * Drives the app's background services by starting them from the app's own code paths. Each
 * service the app started is then run synchronously on the test thread, and the test checks what
 * reached the test backend server or the local store. A fresh server comes from the Backend rule
 * for every test, and each test first signs a user in through Backend.signIn. Uploads run on other
 * threads, so results are polled with Backend.await.
 */
package com.calmera.be.bigs.service;

import android.Manifest;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.ui.launch.LaunchActivity;
import com.calmera.be.bigs.ui.read.ReadActivity;
import com.calmera.be.bigs.util.UpdateClassProgressUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.lessonOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's background services, each started the way the app's code starts it, and what the
 * stand-in (or the local store) then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ServicesTest {

    /**
     * Starts a new BackendServer before each test and points the bigs.server property at it; stops
     * it afterwards.
     */
    @Rule
    public Backend backend = new Backend();

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the service that the app asked for last, on this thread, as the platform would. */
    private static Intent runStartedService(Class<? extends IntentService> type) {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " to be started, got " + intent);
        }
        Robolectric.buildIntentService(type, intent).create().handleIntent();
        return intent;
    }

    /**
     * The server reports the records it received of a kind as JSON array text; parsing it again on
     * each call lets await see new records.
     */
    private JsonArray records(String kind) {
        return new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray();
    }

    /**
     * Only the correct index and the chosen answer vary; the other fields are blank so the builder
     * is satisfied.
     */
    private static ReadTestJson.ContentBean answer(int right, String chosen) {
        return ReadTestJson.ContentBean.builder().Type("1").Que("?").Cn("").Img("").Mp3("").Mp3text("")
                .Right(right).Ans(new ArrayList<ReadTestJson.ContentBean.AnsBean>()).Choose(chosen).build();
    }

    @Test
    public void studyTimeIsUploadedWhenALessonPausesAfterTenSeconds() throws Exception {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        Intent intent = ReadActivity.getStartIntent(BigApplication.getApplication(),
                lesson("book1/read1.zip").getAbsolutePath(), lessonOf(login, "102"), "Read");

        // A glance at the lesson is not study time.
        ActivityController<ReadActivity> glance = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        Backend.idle();
        // Paused right after setup, so almost no time has passed since the fragment noted its
        // start.
        glance.pause();
        // peek leaves the queue untouched; null means no service was started at all.
        assertNull(shadowOf(app()).peekNextStartedService());
        glance.stop().destroy();

        // A stay of 15 s: the lesson's study time goes up on leaving it.
        ActivityController<ReadActivity> stay = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        Backend.idle();
        BaseFragment lesson = (BaseFragment) stay.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Moving the fragment's private start time 15000 ms back makes the pause see a 15-second
        // stay without the test waiting for one.
        Field start = BaseFragment.class.getDeclaredField("mStartTime");
        start.setAccessible(true);
        start.set(lesson, (Long) start.get(lesson) - 15000);
        stay.pause();
        // The service gets the lesson's classId from the Intent, checked next.
        Intent upload = runStartedService(UploadTimeProcessService.class);
        assertEquals("102", upload.getStringExtra("classId"));
        Backend.await("the study time", () -> records("timeProgress").size() > 0);
        JsonObject time = records("timeProgress").get(0).getAsJsonObject();
        assertEquals(login.userId(), time.get("userId").getAsInt());
        assertEquals("102", time.get("classId").getAsString());
        assertEquals(3, time.get("type").getAsInt());
        long span = time.get("endTime").getAsLong() - time.get("startTime").getAsLong();
        // Times are in seconds; the 60-second upper bound leaves room for a slow run.
        assertTrue("span " + span, span >= 15 && span < 60);
        // endTime is checked against now in seconds, with the same 60-second tolerance.
        assertEquals(System.currentTimeMillis() / 1000, time.get("endTime").getAsLong(), 60);
    }

    /**
     * Nothing in the app calls UpdateClassProgressUtil.updateClassProcess (the lesson screens upload
     * their progress themselves), so the two services are started here as that method starts them.
     */
    @Test
    public void classProgressIsUploadedAndKeptLocally() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        ClassListJson.UnitListBean.PartListBean.ClassListBean lesson = lessonOf(login, "102");
        // Two of three right: 66.7 rounds to 67.
        List<ReadTestJson.ContentBean> answers = Arrays.asList(answer(3, "2"), answer(1, "0"), answer(2, "0"));
        // Starts two services; they are taken off the queue below one at a time, in the order
        // checked.
        UpdateClassProgressUtil.updateClassProcess(app(), "102", answers, lesson);

        runStartedService(UploadClassProcessService.class);
        Backend.await("the class progress", () -> records("classProgress").size() > 0);
        JsonObject progress = records("classProgress").get(0).getAsJsonObject();
        assertEquals(login.userId(), progress.get("userId").getAsInt());
        assertEquals("102", progress.get("classId").getAsString());
        assertEquals(67, progress.get("score").getAsInt());
        // The detail lists each answer's chosen value in order: 2, 0, 0.
        assertEquals("[[2], [0], [0]]", progress.get("detail").getAsString());

        runStartedService(UpdateLocalScoreService.class);
        // The local score is written off the test thread, so the store is polled until the lesson
        // reads 67.
        Backend.await("the local score", () -> {
            ClassListJson.UnitListBean.PartListBean.ClassListBean kept =
                    Backend.repository().getClassById("102").toBlocking().first();
            return kept != null && kept.score() == 67;
        });
    }

    @Test
    public void theSplashRenewsAFreshSignInsTicket() {
        LoginJson login = Backend.signIn(Backend.TEACHER);
        // last_time is set three days back, an age at which this test expects the splash to start
        // a renewal.
        String lastTime = "" + (System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        Backend.repository().setString("last_time", lastTime);
        // Both storage permissions are granted up front, so checkSelfPermission reports them held
        // when the splash checks.
        shadowOf(app()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LaunchActivity splash = Backend.start(LaunchActivity.class, Backend.launcherIntent());
        // Two looper seconds let the splash's delayed tasks run through to finishing it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());

        runStartedService(UpdateTicketService.class);
        // The sign-in counts as fresh from now, with a new ticket, kept in the local store too.
        Backend.await("the renewal", () -> !lastTime.equals(Backend.repository().getString("last_time")));
        assertTrue(Long.parseLong(Backend.repository().getString("last_time")) > Long.parseLong(lastTime));
        String ticket = Backend.repository().login().toBlocking().first().ticket();
        assertNotEquals(login.ticket(), ticket);
        // Forces a reread from storage, showing the new ticket was saved and not just cached.
        Backend.repository().refreshLogin();
        assertEquals(ticket, Backend.repository().login().toBlocking().first().ticket());

        // The stand-in now takes the new ticket and refuses the old one.
        Map<String, String> options = new HashMap<>();
        options.put("userId", "" + login.userId());
        options.put("ticket", ticket);
        // The server's room list for this user has two entries; getting it shows the new ticket is
        // accepted.
        assertEquals(2, Backend.repository().getAndSaveRemoteRooms(options).toBlocking().first().roomList().size());
        options.put("ticket", login.ticket());
        try {
            Backend.repository().getAndSaveRemoteRooms(options).toBlocking().first();
            fail("the old ticket was taken");
        } catch (HttpException e) {
            // The old ticket is now refused with HTTP 401, which Retrofit's RxJava adapter raises
            // as HttpException.
            assertEquals(401, e.code());
        }
    }
}
