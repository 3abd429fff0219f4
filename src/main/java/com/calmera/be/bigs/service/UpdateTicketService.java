/*
 * Refreshes the ticket through DataRepository on the IntentService worker thread. The repository
 * is injected in onCreate, and each delivered intent, whatever its action or extras, causes one
 * call to refreshTicket.
 */
package com.calmera.be.bigs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.data.DataRepository;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdateTicketService extends IntentService {
    private static final String TAG = "UpdateTicketService";

    @Inject
    DataRepository mDataRepository;

    /**
     * The intent carries no action or extras, as onHandleIntent reads neither.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UpdateTicketService.class);
    }

    public UpdateTicketService() {
        super("UpdateTicketService");
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the static application accessor instead of getApplication, but injects the same
        // component before any intent is handled.
        BigApplication.getApplication().getDataManagerComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
            // Intents are handled one at a time, so two queued starts refresh twice in sequence.
            mDataRepository.refreshTicket();

    }

}
