package com.calmera.be.bigs.data;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * BigApplication starts from the manifest and hands out one DataRepository, whose login cache sits
 * over the local database and whose preference pass-throughs keep their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryCacheTest {

    private final BigApplication app = (BigApplication) RuntimeEnvironment.getApplication();

    @Test
    public void applicationHandsOutOneRepository() {
        assertSame(app, BigApplication.getApplication());
        DataRepository repository = app.getDataManagerComponent().getDataManager();
        assertSame(repository, app.getDataManagerComponent().getDataManager());
    }

    @Test
    public void loginIsReadFromStorageOnceUntilMarkedDirty() {
        DataRepository repository = app.getDataManagerComponent().getDataManager();
        TasksLocalDataSource storage = new TasksLocalDataSource(app);
        storage.saveLoginJson(LoginJson.builder().status("Success").ticket("t1").message("").userId(7).build());
        assertEquals(7, repository.login().toBlocking().first().userId());

        storage.deleteUserInfo();
        assertEquals("the cached login wins over storage", 7, repository.login().toBlocking().first().userId());

        repository.refreshLogin();
        assertNull("a dirty cache rereads storage", repository.login().toBlocking().first());
    }

    @Test
    public void preferencesKeepTheirDefaultsAndClear() {
        DataRepository repository = app.getDataManagerComponent().getDataManager();
        assertEquals("", repository.getString("last_time"));
        assertEquals(0, repository.getInt("isTeacher"));
        assertTrue(repository.getBoolean("first"));

        repository.setString("last_time", "1700000000000");
        repository.setInt("isTeacher", 1);
        repository.setBoolean("first", false);
        assertEquals("1700000000000", repository.getString("last_time"));
        assertEquals(1, repository.getInt("isTeacher"));
        assertFalse(repository.getBoolean("first"));

        repository.clear();
        assertEquals("", repository.getString("last_time"));
        assertEquals(0, repository.getInt("isTeacher"));
    }
}
