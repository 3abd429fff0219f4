package com.calmera.be.bigs.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

/**
 * Service declared for syncing with the repository. Nothing starts or binds it, and no component
 * injects it, so it does no work.
 */
public class SyncService extends Service {

    /**
     * Set by SyncService_MembersInjector.
     */
    @Inject
    DataRepository mDataRepository;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
