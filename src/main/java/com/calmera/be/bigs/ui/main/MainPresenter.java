/*
 * Drives the main screen: it pairs login with fetching the home index and the course schedule,
 * checks the server for a newer app version, and downloads an update package and hands it to the
 * view, pushing each result to the view. Every request is an RxJava chain that works on a
 * background scheduler and delivers on the main thread. Each chain's subscription goes into one
 * CompositeSubscription, so unsubscribe() cancels all in-flight work together. The index and
 * schedule requests first call login() and pass its userId and ticket as request parameters. Two
 * flags, set by callers before subscribe(), decide whether a login dialog appears, and subscribe()
 * consumes them.
 */
package com.calmera.be.bigs.ui.main;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.ScheduleInfo;
import com.calmera.be.bigs.bean.VersionInfo;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.data.remote.DownloadDataSource;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.VersionUtil;
import com.calmera.be.bigs.util.downloadUtils.DownloadProgressListener;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class MainPresenter implements MainContract.Presenter{

    private final DataRepository mDataRepository;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    /**
     * Collects every request's subscription so unsubscribe() can cancel them all at once.
     */
    private CompositeSubscription mSubscriptions;

    private final MainContract.View mLearnView;
    /**
     * Set by callers to ask for the login dialog on the next subscribe(), which resets it to
     * false.
     */
    private boolean needLogin;

    /**
     * Passed to the view on each subscribe() and then reset, so only the first subscribe after
     * setIsFirst(true) reports true.
     */
    private  boolean mIsFirst = false;


    /**
     * Rejects any null argument with a NullPointerException from checkNotNull, and registers
     * itself with the view only after every field is assigned.
     */
    @Inject
    public MainPresenter(@NonNull DataRepository dataRepository, @NonNull MainContract.View learnView , @NonNull BaseSchedulerProvider schedulerProvider) {

        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");


        mSubscriptions = new CompositeSubscription();

        mLearnView.setPresenter(this);
    }


    @Override
    public void subscribe() {
        mLearnView.setIsFirst(mIsFirst);
        // When login is needed the dialog is shown; otherwise the stored isTeacher value picks the
        // dialog to dismiss: 1 when it equals 1, and 0 for any other value.
        if(isNeedLogin()){
            mLearnView.showLoginDialog();
        }else{
            if(mDataRepository.getInt("isTeacher") == 1) {
                mLearnView.dismissDialog(1);
            }else{
                mLearnView.dismissDialog(0);
            }
        }
        // Both flags are one-shot: a second subscribe() with no new setter calls shows no login
        // dialog and passes isFirst as false.
        setNeedLogin(false);
        setIsFirst(false);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every pending request but leaves the composite usable, so requests
        // made after a later subscribe() can still be tracked.
        mSubscriptions.clear();
    }


    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * 获取首页数据
     */
    @Override
    public void getIndex() {
        // Chains login() into the index request, so the index call starts only once login emits
        // and uses its userId and ticket. subscribeOn runs the work on the io scheduler wherever
        // it sits in the chain, and results arrive on the ui scheduler.
        Subscription subscription = mDataRepository.login().flatMap(
                new Func1<LoginJson, Observable<IndexJson>>() {
                    @Override
                    public Observable<IndexJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId",loginJson.userId()+"");
                        options.put("ticket",loginJson.ticket());
                        // The app's version label has "Version" replaced by "android_", e.g.
                        // "Version2.1" becomes "android_2.1".
                        String version = VersionUtil.getVersion(BigApplication.getApplication()).replace("Version", "android_");
                        System.out.println(version);
                        options.put("version", version);
                        return mDataRepository.getAndSaveRemoteIndexContents(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io()).subscribe(new Subscriber<IndexJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure in either login or the index request lands here; the view gets no
                // callback, only a toast.
                Toast.makeText(BigApplication.getApplication(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(IndexJson indexJsons) {
                mLearnView.loadBook(indexJsons);
            }
        });
        mSubscriptions.add(subscription);
    }



    @Override
    public void getVersionInfo() {
        // Unlike the other requests, this uses the RxJava schedulers directly rather than
        // mSchedulerProvider.
        Subscription subscription = mDataRepository.getVersionInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("getVersionInfo"+e.getMessage());
                    }

                    @Override
                    public void onNext(VersionInfo versionInfo) {
                        int versionCode = VersionUtil.getVersionCode(mLearnView.getActivityContext());
                        String version1 = VersionUtil.getVersion(mLearnView.getActivityContext()).replace("Version", "");
                        // A server versioncode is compared numerically with the installed code:
                        // server 12 against installed 11 shows the update, while 11 or lower does
                        // not. Without a code, the server version name is compared for inequality
                        // with the local name after "Version" is stripped from it.
                        if(!TextUtils.isEmpty(versionInfo.versioncode)){
                            // A non-numeric versioncode throws NumberFormatException here.
                            int versionCodeServer = Integer.valueOf(versionInfo.versioncode);
                            if (versionCodeServer > versionCode) {
                                mLearnView.showUpdate(versionInfo);
                            }
                        }else{
                            if (!version1.equals(versionInfo.version)) {
                                mLearnView.showUpdate(versionInfo);
                            }
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getCourseSchedule() {
        // Same login-then-request chain as getIndex, but without the version parameter.
        Subscription subscription = mDataRepository.login().flatMap(
                new Func1<LoginJson, Observable<ScheduleInfo>>() {
                    @Override
                    public Observable<ScheduleInfo> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId",loginJson.userId()+"");
                        options.put("ticket",loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteCourseShcedule(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io()).subscribe(new Subscriber<ScheduleInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(BigApplication.getApplication(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ScheduleInfo scheduleInfo) {
                mLearnView.loadSchedule(scheduleInfo);
            }
        });
        mSubscriptions.add(subscription);
    }



    @Override
    public void logout() {
        // Clears both the repository and its preferences helper; pending requests are not
        // cancelled here.
        mDataRepository.clear();
        mDataRepository.getDataPreferencesHelper().clear();
    }

    /**
     * 更新大包版本
     */
    @Override
    public void downloadAPK(String url, final String name, final Handler handler) {
        DownloadProgressListener progressListener = new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setTotalFileSize(contentLength);
                downloadInfo.setCurrentFileSize(bytesRead);
                // The percentage is computed in long before narrowing: 512 of 2048 bytes gives 25,
                // and a zero or negative length gives 0 instead of a division by zero.
                int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                downloadInfo.setProgress(progress);
                mLearnView.showDownloadProgress(downloadInfo);
            }
        };

        // A new download repository is built on each call so that its client reports to this
        // call's progress listener.
        DownloadRepository mDownloadRepository = new DownloadRepository(DownloadDataSource.DownloadCreator.newBigVersion(progressListener,"https://api.learning-app.example/resource/"));
        final String path = Constant.APKPath;
        final String savePath = path + name;
        // doOnNext writes the body under path and name on an io thread before the item moves to
        // the main thread, so the save step has run by the time onNext builds the File.
        Subscription subscription = mDownloadRepository.downloadApk(url).observeOn(Schedulers.io()).doOnNext(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                FileUtil.saveFile2(responseBody, path, name, mLearnView.getActivityContext(), handler);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the save step in doOnNext also ends up here,
                        // alongside network errors.
                        Toast.makeText(BigApplication.getApplication(), "网络连接失败或储存空间不足", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Rebuilds the file path from path plus name, matching the arguments given
                        // to the save step.
                        File file = new File(savePath);
                        mLearnView.installApk(file);
                    }
                });
        mSubscriptions.add(subscription);
    }



    public void setIsFirst(boolean mIsFirst) {
        this.mIsFirst = mIsFirst;
    }
}
