/*
 * Uploads the study time of a class, given as start time, end time, type and class id, to
 * DataRepository.updateTimeProcess. getStartIntent packs the values as extras under a fixed
 * action, onHandleIntent reads them back on the IntentService worker thread, and
 * handleUploadTimeProgress subscribes to the returned Observable, logging only failures. The
 * repository is injected in onCreate, before any intent is handled.
 */
package com.calmera.be.bigs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UploadTimeProcessService extends IntentService {
    private static final String TAG = "UploadClassTimeService";

    private static final String ACTION_UPLOAD_TIME = "com.calmera.be.bigs.service.action.ACTION_UPLOAD_TIME";



    @Inject
    DataRepository mDataRepository;
    Map options = new HashMap();

    /**
     * The times and type travel as int extras; a caller that leaves one out gets 0 on the
     * receiving side.
     */
    public static Intent getStartIntent(Context context, int startTime, int endTime, int type, String classId) {
        Intent intent = new Intent(context, UploadTimeProcessService.class);
        intent.setAction(ACTION_UPLOAD_TIME);

        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("type",type);
        intent.putExtra("classId",classId);
        return intent;
    }

    public UploadTimeProcessService() {
        // The string names the worker thread; the system uses this no-argument constructor to
        // create the service.
        super("UploadClassTimeService");
    }

    public UploadTimeProcessService(String name) {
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
            if (ACTION_UPLOAD_TIME.equals(action)) {
                // Each int falls back to 0 when its extra is absent, so a bare intent with this
                // action uploads start 0, end 0 and type 0.
                final int startTime = intent.getIntExtra("startTime",0);
                final int endTime = intent.getIntExtra("endTime",0);
                final String classId = intent.getStringExtra("classId");
                final int type = intent.getIntExtra("type",0);
                handleUploadTimeProgress(startTime,endTime,type,classId);
            }
        }
    }

    /**
     * Uploads the study time of a class to the server.
     */
    private void handleUploadTimeProgress(int startTime, int endTime,int type, String classId) {

        // The repository takes classId first and then start, end and type, an order that differs
        // from getStartIntent's parameters.
        mDataRepository.updateTimeProcess(classId,startTime,endTime,type)
        .subscribe(new Subscriber<Status>() {
            // Success is ignored, errors are only logged, and the caller gets no result.
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                // Logs the failure with its stack trace through android.util.Log; nothing is
                // retried.
                Log.e(TAG, "Failed to upload study time", e);
            }

            @Override
            public void onNext(Status s) {

            }
        });
    }

}
