/*
 * Sends a class's progress, as class id, score and detail strings, to
 * DataRepository.updateClassProcess. getStartIntent stores the three strings as extras under a
 * fixed action; onHandleIntent reads them on the worker thread and handleUploadClassProgress
 * copies them into the shared options map and subscribes to the returned Observable. The outcome
 * is only logged through Timber, so callers get no result back.
 */
package com.calmera.be.bigs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UploadClassProcessService extends IntentService {
    private static final String TAG = "UploadClassProcessService";

    /**
     * onHandleIntent ignores any intent without this action.
     */
    private static final String ACTION_UPLOAD_CLASS = "com.calmera.be.bigs.service.action.ACTION_UPLOAD_CLASS";



    @Inject
    DataRepository mDataRepository;
    /**
     * Instance field reused by every upload; it is cleared and refilled before each call so no key
     * carries over.
     */
    Map options = new HashMap();

    /**
     * Score and detail go over as strings; the extra keys must match those read in onHandleIntent.
     */
    public static Intent getStartIntent(Context context,String classId,String score,String detail) {
        Intent intent = new Intent(context, UploadClassProcessService.class);
        intent.setAction(ACTION_UPLOAD_CLASS);
        intent.putExtra("classId",classId);
        intent.putExtra("score",score);
        intent.putExtra("detail",detail);
        return intent;
    }

    public UploadClassProcessService() {
        super("UploadClassProcessService");
    }

    public UploadClassProcessService(String name) {
        super(name);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        ((BigApplication) getApplication()).getDataManagerComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_UPLOAD_CLASS.equals(action)) {
                // getStringExtra returns null for a missing extra, and such nulls are put into
                // options as they are.
                final String classId = intent.getStringExtra("classId");
                final String score = intent.getStringExtra("score");
                final String detail = intent.getStringExtra("detail");
                handleUploadClassProgress(classId,score,detail);
            }
        }
    }

    /**
     * Uploads the class progress (id, score and detail) to the server.
     */
    private void handleUploadClassProgress(String classId, String score, String detail) {
        // Clearing first keeps the map to exactly the three keys of this request.
        options.clear();
        options.put("classId",classId);
        options.put("score",score);
        options.put("detail",detail);


        // The subscription is made on the worker thread; which thread the request and callbacks
        // run on depends on the Observable from the repository.
        mDataRepository.updateClassProcess(options).subscribe(new Subscriber<Status>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload is logged with its throwable and not retried.
                Timber.tag(TAG).e(e, "updateClassProcess failed");
            }

            @Override
            public void onNext(Status s) {
                // Each returned Status is logged with its toString form.
                Timber.tag(TAG).e("%s", s);
            }
        });

    }

}
