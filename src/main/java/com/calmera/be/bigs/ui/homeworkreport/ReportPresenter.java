/*
 * Drives a homework report screen. The caller sets a room id, a work id and a work name, and each
 * load method first logs in through DataRepository, then sends the returned user id and ticket
 * with the room and work ids to fetch one kind of report data. Login and fetch start on the io
 * scheduler, and results reach matching view callbacks on the ui scheduler, with a progress dialog
 * shown on start and closed on error or success. Every request's Subscription joins one
 * CompositeSubscription so unsubscribe can cancel them all. setRoomid and setWorkid must be called
 * before any load method, because the request maps read those fields.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ReportPresenter implements ReportContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final ReportContract.View mReportView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Collects every request started by the load methods. unsubscribe clears it rather than
     * unsubscribing it, so later loads can still add to it.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Holds the stored flag only for the duration of one public load call: each call reads it from
     * DataRepository, ORs it into forceUpdate, then resets it to false.
     */
    private boolean mFirstLoad;

    /**
     * Set through setRoomid and setWorkid and read inside each flatMap when login emits, so a
     * change made before login completes affects the pending request.
     */
    String mRoomid;
    String mWorkid;
    String mWorkName;

    /**
     * Rejects a null repository, view or scheduler provider with NullPointerException, then
     * registers itself with the view. When ReportPresenter_Factory builds it, setupListener
     * registers it a second time.
     */
    @Inject
    public ReportPresenter(DataRepository dataRepository, ReportContract.View reportView,
                           @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mReportView = Preconditions.checkNotNull(reportView, "TeacherView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mReportView.setPresenter(this);
    }

    /**
     * Run by ReportPresenter_MembersInjector after construction; it repeats the setPresenter call
     * from the constructor.
     */
    @Inject
    void setupListener() {
        mReportView.setPresenter(this);
    }


    /**
     * Only passes the work id and name to the view; data is fetched only through the load
     * methods.
     */
    @Override
    public void subscribe() {
        // Passes null for both values if setWorkid has not been called yet.
        mReportView.setWorkName(getWorkid(), mWorkName);
    }

    public String getRoomid() {
        return mRoomid;
    }

    public void setRoomid(String roomid) {
        this.mRoomid = roomid;
    }

    public String getWorkid() {
        return mWorkid;
    }

    /**
     * The work id and name are always set together; the name has no separate setter.
     */
    public void setWorkid(String workid, String workname) {
        this.mWorkid = workid;
        this.mWorkName = workname;
    }

    /**
     * roomWorkInfo Logic
     */
    @Override
    public void loadRoomWorkInfo(boolean forceUpdate) {
        // The key is the prefix, then the room id, then the work id: room "12" and work "7" give
        // "room_work_info127". An unset id contributes "null" through string concatenation.
        mFirstLoad = mDataRepository.getBoolean("room_work_info" + getRoomid() + getWorkid());
        // ORing means the stored flag can add a forced update but never cancel one the caller
        // asked for. This path always shows the loading UI.
        loadRoomWorkInfo(forceUpdate || mFirstLoad, true);
        // Reset at once so the flag does not carry over into the next call.
        mFirstLoad = false;
    }

    /**
     * Shows the indicator, then chains login into the room work info request. Nothing runs until
     * subscribe, which is the last step of the chain.
     */
    public void loadRoomWorkInfo(boolean forceUpdate, final boolean showLoadingUI) {
        if (showLoadingUI) {
            mReportView.showProgressIndicator();
        }

        // The login result supplies the user id and ticket for the request. If login fails,
        // flatMap never runs and the error goes straight to onError.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<GetRoomWorkInfoJson>>() {
                    @Override
                    public Observable<GetRoomWorkInfoJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        // Concatenating with an empty string turns userId() into its String form
                        // for the options map.
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("roomId", getRoomid());
                        options.put("workId", getWorkid());
                        return mDataRepository.getAndSaveRemoteRoomWorkInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<GetRoomWorkInfoJson>(mReportView.getActivityContext(), mReportView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each callback calls super first, so BaseSubscriber's handling runs
                        // before the view is touched.
                        mReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // In this method the dialog closes on completion or error, not in onNext,
                        // so it stays up until the stream ends.
                        mReportView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(GetRoomWorkInfoJson getRoomWorkInfoJson) {
                        mReportView.onLoadRoomWorkInfo(getRoomWorkInfoJson);
                    }
                });
        // Tracked so unsubscribe can cancel the request if the view goes away before the response
        // arrives.
        mSubscriptions.add(subscription);
    }

    /**
     * RoomResultList Logic
     */
    @Override
    public void loadRoomResultList(boolean forceUpdate) {
        // Same stored-flag step as loadRoomWorkInfo, under the "room_result_list" prefix plus the
        // room and work ids.
        mFirstLoad = mDataRepository.getBoolean("room_result_list" + getRoomid() + getWorkid());
        loadResultList(forceUpdate || mFirstLoad, true);
        mFirstLoad = false;
    }

    /**
     * Same login-then-fetch chain as loadRoomWorkInfo, aimed at the result list. Here the dialog
     * closes in onNext or onError, and onCompleted does nothing beyond BaseSubscriber's handling.
     */
    public void loadResultList(boolean forceUpdate, final boolean showLoadingUI) {
        if (showLoadingUI) {
            mReportView.showProgressIndicator();
        }

        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<GetResultListJson>>() {
                            @Override
                            public Observable<GetResultListJson> call(LoginJson loginJson) {
                                Map<String, String> options = new HashMap<>();
                                options.put("userId", loginJson.userId() + "");
                                options.put("ticket", loginJson.ticket());
                                options.put("roomId", getRoomid());
                                options.put("workId", getWorkid());
                                return mDataRepository.getAndSaveRemoteResultList(options);
                            }
                        })
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<GetResultListJson>(mReportView.getActivityContext(), mReportView, mDataRepository) {

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                mReportView.showProgress("正在加载,请稍后...");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mReportView.dismissProgress();
                            }

                            @Override
                            public void onNext(GetResultListJson getResultListJson) {
                                mReportView.onLoadRoomResultList(getResultListJson);
                                mReportView.dismissProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * WorkReport Logic
     */
    @Override
    public void loadWorkReport(boolean forceUpdate) {
        // Same stored-flag step, under the "room_work_report" prefix plus the room and work ids.
        mFirstLoad = mDataRepository.getBoolean("room_work_report" + getRoomid() + getWorkid());
        loadWorkReport(forceUpdate || mFirstLoad, true);
        mFirstLoad = false;

    }

    /**
     * Same chain for the work report. onError also logs the throwable at debug level through
     * Timber before closing the dialog.
     */
    public void loadWorkReport(boolean forceUpdate, final boolean showLoadingUI) {
        if (showLoadingUI) {
            mReportView.showProgressIndicator();
        }

        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<GetWorkReportJson>>() {
                            @Override
                            public Observable<GetWorkReportJson> call(LoginJson loginJson) {
                                Map<String, String> options = new HashMap<>();
                                options.put("userId", loginJson.userId() + "");
                                options.put("ticket", loginJson.ticket());
                                options.put("roomId", getRoomid());
                                options.put("workId", getWorkid());
                                return mDataRepository.getAndSaveRemoteWorkReport(options);
                            }
                        }).observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<GetWorkReportJson>(mReportView.getActivityContext(), mReportView, mDataRepository) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                mReportView.showProgress("正在加载,请稍后...");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Timber.d(e.toString());
                                mReportView.dismissProgress();
                            }

                            @Override
                            public void onNext(GetWorkReportJson getWorkReportJson) {
                                mReportView.onLoadWorkReport(getWorkReportJson);
                                mReportView.dismissProgress();
                            }
                        });
        mSubscriptions.add(subscription);

    }

    /**
     * BookWorkInfo Logic
     */
    @Override
    public void loadBookWorkInfo() {
        // Unlike the other loads, it has no stored flag, no forceUpdate and no
        // showProgressIndicator call. Only the dialog shown in onStart marks loading, and onNext
        // or onError closes it.
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<GetBookWorkInfoJson>>() {
            @Override
            public Observable<GetBookWorkInfoJson> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", loginJson.userId() + "");
                options.put("ticket", loginJson.ticket());
                options.put("roomId", getRoomid());
                // Reads mWorkid directly, which holds the same value getWorkid returns.
                options.put("workId", mWorkid);
                return mDataRepository.getAndSaveRemoteBookWorkInfo(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<GetBookWorkInfoJson>(mReportView.getActivityContext(), mReportView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(GetBookWorkInfoJson getBookWorkInfoJson) {
                        mReportView.onLoadBookWorkInfo(getBookWorkInfoJson);
                        mReportView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadZip(String filePath) {
        // Downloads filePath through DataRepository with no login step and hands each emitted
        // String to setWorkInfo. It uses a plain Subscriber, so BaseSubscriber's handling does not
        // apply.
        Subscription subscription =
                mDataRepository.downloadFile(filePath)
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                mReportView.showProgress("正在加载,请稍后...");
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error only closes the dialog; nothing is shown or logged.
                                mReportView.dismissProgress();
                            }

                            @Override
                            public void onNext(String s) {
                                Timber.d(s);
                                mReportView.setWorkInfo(s);
                                mReportView.dismissProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every tracked request but leaves the CompositeSubscription usable,
        // so a later subscribe followed by a load can add new requests.
        mSubscriptions.clear();
    }
}
