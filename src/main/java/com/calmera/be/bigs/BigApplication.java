package com.calmera.be.bigs;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.calmera.be.bigs.data.DaggerDataRepositoryComponent;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ApplicationModule;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.CrashHandler;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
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
        // Both picture loaders fetch each http(s) picture through the one setting (Constant.serverUrl).
        OkHttpClient pictures = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .url(Constant.serverUrl(chain.request().url().toString())).build());
            }
        }).build();
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, pictures).build());
        Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(new UrlConnectionDownloader(this) {
            @Override
            protected HttpURLConnection openConnection(Uri uri) throws IOException {
                return super.openConnection(Uri.parse(Constant.serverUrl(uri.toString())));
            }
        }).build());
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
