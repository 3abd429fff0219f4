/*
 * Writes a class's score into local storage off the main thread. A caller builds the start intent
 * with getStartIntent, which packs the class bean and the score into a Bundle; onHandleIntent
 * unpacks them on the IntentService worker thread and passes them to
 * DataRepository.updateClassScore. The repository is injected in onCreate, which runs before any
 * intent is handled.
 */
package com.calmera.be.bigs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.data.DataRepository;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdateLocalScoreService extends IntentService {
    private static final String TAG = "UpdateLocalScoreService";
    @Inject
    DataRepository mDataRepository;

    /**
     * onHandleIntent acts only on intents that carry this action.
     */
    private static final String ACTION_UPDATE_LOCAL_SCORE = "com.calmera.be.bigs.service.action.ACTION_UPDATE_LOCAL_SCORE";

    /**
     * Builds the intent that starts this service to update the local score
     * of the given class.
     *
     * @see IntentService
     */
    public static Intent getStartIntent(Context context,int score,
                                                 ClassListJson.UnitListBean.PartListBean.ClassListBean bean) {
        Intent intent = new Intent(context, UpdateLocalScoreService.class);
        intent.setAction(ACTION_UPDATE_LOCAL_SCORE);
        // The keys "classlistbean" and "score" must match the ones read back in onHandleIntent.
        Bundle bundle = new Bundle();
        bundle.putParcelable("classlistbean",bean);
        bundle.putInt("score",score);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The system creates the service through this public no-argument constructor; the string names
     * the worker thread.
     */
    public UpdateLocalScoreService() {
        super("UpdateLocalScoreService");
    }

    public UpdateLocalScoreService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        // Injection follows super.onCreate so mDataRepository is set before the worker thread
        // delivers the first intent.
        super.onCreate();

        ((BigApplication) getApplication()).getDataManagerComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action, or none, are dropped without error.
            if (ACTION_UPDATE_LOCAL_SCORE.equals(action)) {
                Bundle bundle = intent.getExtras();
                // getExtras returns null for an intent without extras, which would fail here;
                // intents from getStartIntent always carry them. A missing score reads as 0.
                int score = bundle.getInt("score");
                ClassListJson.UnitListBean.PartListBean.ClassListBean bean =bundle.getParcelable("classlistbean");

                handleUpdateLocalScore(bean,score);
            }
        }
    }

    /**
     * Runs on the worker thread, so the repository call may block without stalling the UI.
     */
    private void handleUpdateLocalScore(ClassListJson.UnitListBean.PartListBean.ClassListBean bean, int score) {
        mDataRepository.updateClassScore(bean, score);
    }

}
