package com.calmera.be.bigs;

import android.app.Activity;
import android.app.Application;

import com.calmera.be.bigs.data.DaggerDataRepositoryComponent;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ApplicationModule;
import com.calmera.be.bigs.util.CrashHandler;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

/**
 * The application: a static handle on itself, the repository component shared by all screens,
 * and the list of open activities so that the app can close them all.
 */
public class BigApplication extends Application {

    /**
     * Bugly needs an app id to start; none is known for this build, so this one only lets it
     * initialise (it also sets InnerAPI.context, which the adapters load pictures with).
     */
    private static final String BUGLY_APP_ID = "bigs";

    private static BigApplication sInstance;

    private DataRepositoryComponent mDataRepositoryComponent;

    private final List<Activity> mActivities = new ArrayList<>();

    public static BigApplication getApplication() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
        // Set after Bugly, so this handler is the one that gets uncaught exceptions.
        CrashHandler.getInstance().init(this);
        Timber.plant(new Timber.DebugTree());
        JPushInterface.init(this);
    }

    /**
     * Built on the first call and shared afterwards.
     */
    public DataRepositoryComponent getDataManagerComponent() {
        if (mDataRepositoryComponent == null) {
            mDataRepositoryComponent = DaggerDataRepositoryComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mDataRepositoryComponent;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every registered activity.
     */
    public void removeAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
