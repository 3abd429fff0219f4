package com.calmera.be.bigs.data;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The app's DataRepository against the backend stand-in: sign-in and the index, a write that a
 * later read shows, and a refusal the app handles.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRepositoryTest {

    @Rule
    public Backend backend = new Backend();

    private static Map<String, String> ticket(LoginJson login) {
        Map<String, String> options = new HashMap<>();
        options.put("userId", "" + login.userId());
        options.put("ticket", login.ticket());
        return options;
    }

    @Test
    public void signInThenIndexTellsTheRole() {
        Backend.signIn(Backend.TEACHER);
        assertEquals(1, Backend.repository().getInt("isTeacher"));
        assertEquals(1001, Backend.repository().login().toBlocking().first().userId());

        Backend.signIn(Backend.STUDENT);
        assertEquals(0, Backend.repository().getInt("isTeacher"));
    }

    @Test
    public void createdWorkIsListedForTheRoom() {
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        Map<String, String> room = ticket(teacher);
        room.put("roomId", "31");
        int before = Backend.repository().getAndSaveRemoteRoomWorklist(room).toBlocking().first().workList().size();

        Map<String, String> work = ticket(teacher);
        work.put("roomId", "31");
        work.put("workId", "102");
        work.put("questionList", "502,504");
        work.put("endTime", "" + (System.currentTimeMillis() + 86400000L));
        work.put("description", "Read page 3");
        assertEquals("Success", Backend.repository().createWork(work).toBlocking().first().status());

        RoomWorkList after = Backend.repository().getAndSaveRemoteRoomWorklist(room).toBlocking().first();
        assertEquals(before + 1, after.workList().size());
        assertEquals("Unit 2 homework", after.workList().get(0).title());

        work.put("workId", "999");
        Status refused = Backend.repository().createWork(work).toBlocking().first();
        assertEquals("Work_NotFound", refused.message());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() {
        Backend.repository().refreshLogin();
        Map<String, String> options = new HashMap<>();
        options.put("phone", Backend.TEACHER);
        options.put("password", "wrong");
        LoginJson refused = Backend.repository().login(options, 1).toBlocking().first();
        assertEquals("Failed", refused.status());
        assertEquals("Password_Mismatch", refused.message());
        Backend.repository().refreshLogin();
        assertEquals(null, Backend.repository().login().toBlocking().first());
    }
}
