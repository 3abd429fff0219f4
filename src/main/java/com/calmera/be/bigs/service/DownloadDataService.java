package com.calmera.be.bigs.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.ui.gallery.GalleryPresenter;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DownloadDataService extends IntentService {
    public static final String TAG = "DownloadDataService";

    /**
     * Filled in by DownloadDataService_MembersInjector, which takes a new value from its provider
     * each time it injects.
     */
    @Inject
    GalleryPresenter mGalleryPresenter;



    /**
     * The platform creates the service through this no-argument constructor, which names the
     * worker thread "DownloadDataService".
     */
    public DownloadDataService() {
        super("DownloadDataService");
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public DownloadDataService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }

}
