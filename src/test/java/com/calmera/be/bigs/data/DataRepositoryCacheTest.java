/*
 * Shows that DataRepository keeps the login it has read and serves it again even after the stored
 * row is gone. Only refreshLogin makes it read storage anew.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The DataRepository's login cache sits over the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryCacheTest {

    /**
     * Robolectric builds a fresh application per test, so the repository and its cache start
     * empty.
     */
    private final BigApplication app = (BigApplication) RuntimeEnvironment.getApplication();

    @Test
    public void loginIsReadFromStorageOnceUntilMarkedDirty() {
        DataRepository repository = app.getDataManagerComponent().getDataManager();
        // A separate data source over the same application writes and deletes the rows the
        // repository reads.
        TasksLocalDataSource storage = new TasksLocalDataSource(app);
        // userId 7 is the value traced through the three reads below.
        storage.saveLoginJson(LoginJson.builder().status("Success").ticket("t1").message("").userId(7).build());
        assertEquals(7, repository.login().toBlocking().first().userId());

        // Removes the stored login under the repository, whose cached copy should stay unaffected.
        storage.deleteUserInfo();
        assertEquals("the cached login wins over storage", 7, repository.login().toBlocking().first().userId());

        // Marks the cache dirty; the next login() reads storage, which now holds no login, hence
        // null.
        repository.refreshLogin();
        assertNull("a dirty cache rereads storage", repository.login().toBlocking().first());
    }
}
