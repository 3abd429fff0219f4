/*
 * Drives the homework-assign view through RxJava chains that first call DataRepository.login and
 * then, once a LoginJson arrives, build a new options map from its user id and ticket plus the
 * stored room id to fetch the work list, fetch one work's info or create a work; loadZip calls the
 * download directly. Every chain runs on the io scheduler, reports on the ui scheduler and joins
 * one CompositeSubscription that unsubscribe clears. A list result with entries starts an info
 * load for its first work, so subscribe leads to both requests in turn. The room id is read when
 * login emits, so setRoomid must come before that.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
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

/**
 * Listens to user actions from the UI ({@link AssignFragment}), retrieves the data and updates
 * the UI as required.
 */

public class AssignPresenter implements AssignContract.Presenter {

    /**
     * Source of the login call and of every remote request made here.
     */
    @NonNull
    private final DataRepository mDataRepository;

    /**
     * The fragment: it receives progress and results, and is given this presenter in the
     * constructor.
     */
    @NonNull
    private final AssignContract.View mAssignView;

    /**
     * Supplies the io scheduler for the work and the ui scheduler for the callbacks in each chain.
     */
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Holds every subscription started here; clear() unsubscribes them but keeps the composite
     * open, so later requests can still be added after unsubscribe.
     */
    @NonNull
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private boolean mFirstLoad;

    private int mBackPosition;

    /**
     * Sent as roomId in every request; it stays null if the start intent carried none.
     */
    private String mRoomid;

    /**
     * Guava's checkNotNull throws NullPointerException for any missing collaborator, and the view
     * is given this presenter at once so it can call back as soon as construction ends.
     */
    @Inject
    public AssignPresenter(DataRepository dataRepository,
                                 AssignContract.View assignView,
                                 @NonNull BaseSchedulerProvider schedulerProvider){
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mAssignView = Preconditions.checkNotNull(assignView, "TeacherView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mAssignView.setPresenter(this);
    }

    /**
     * Called by the members injector right after the constructor, so the view again ends up
     * holding this same presenter.
     */
    @Inject
    void setupListener(){
        mAssignView.setPresenter(this);
    }

    /**
     * Runs when the view becomes active; it starts the list load, which chains into the first
     * work's info.
     */
    @Override
    public void subscribe() {
        loadBookWorkList(false);
    }

    public void setRoomid(String roomid){
        mRoomid = roomid;
    }

    public String getRoomid(){
        return mRoomid;
    }

    /**
     * The contract entry always shows the progress indicator before delegating.
     */
    @Override
    public void loadBookWorkList(boolean forceUpdate) {
        loadBookWorkList(forceUpdate, true);
        mFirstLoad = false;
    }

    public void loadBookWorkList(boolean forceUpdate, final boolean showLoadingUI){
        if (showLoadingUI) {
            mAssignView.showProgressIndicator();
        }

        // flatMap turns each LoginJson into the list request, so a failed login skips the request
        // and goes straight to onError.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<GetBookWorkListJson>>() {
                    @Override
                    public Observable<GetBookWorkListJson> call(LoginJson loginJson) {
                        // A fresh map per request, so keys from other calls, such as "workId" or
                        // "endTime", are never sent along.
                        Map<String,String> options=new HashMap<>();
                        // Concatenating with an empty string turns the id into text, for example a
                        // userId of 42 becomes "42".
                        options.put("userId",""+loginJson.userId());
                        options.put("ticket",loginJson.ticket());
                        options.put("roomId",getRoomid());
                        return mDataRepository.getAndSaveRemoteBookWorkList(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<GetBookWorkListJson>(mAssignView.getActivityContext(),mAssignView,mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // RxJava 1 calls onStart on the subscribing thread before the chain
                        // starts, so the message shows while login is still pending.
                        mAssignView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetBookWorkListJson getBookWorkListJson) {
                        mAssignView.onLoadBookWorkList(getBookWorkListJson);
                        // An empty list loads no info; otherwise the first entry's id is
                        // requested, for example works 7 and 9 lead to an info load for "7". That
                        // load adds its own subscription.
                        if (!getBookWorkListJson.getbookworkList().isEmpty()) {
                            loadBookWorkInfo(false,""+getBookWorkListJson.getbookworkList().get(0).workId());
                        }
                    }
                });
        // Added so that unsubscribe cancels a request still in flight.
        mSubscriptions.add(subscription);
    }

    /**
     * The contract entry always shows the progress indicator before delegating.
     */
    @Override
    public void loadBookWorkInfo(boolean forceUpdate, String workid) {
        loadBookWorkInfo(forceUpdate,true,workid);
        mFirstLoad = false;
    }

    /**
     * Same login-then-request shape as the list load, with the given work id added to the options.
     */
    public void loadBookWorkInfo(boolean forceUpdate, final boolean showLoadingUI,String workid){
        if (showLoadingUI) {
            mAssignView.showProgressIndicator();
        }

        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<GetBookWorkInfoJson>>() {
                    @Override
                    public Observable<GetBookWorkInfoJson> call(LoginJson loginJson) {
                        Map<String,String> options=new HashMap<>();
                        options.put("userId",""+loginJson.userId());
                        options.put("ticket",loginJson.ticket());
                        options.put("roomId",getRoomid());
                        // HashMap accepts a null value, so a null workid is put into the map as
                        // is; the other three keys match the list request.
                        options.put("workId",workid);
                        return mDataRepository.getAndSaveRemoteBookWorkInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<GetBookWorkInfoJson>(mAssignView.getActivityContext(),mAssignView,mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssignView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closing the dialog after BaseSubscriber's error handling keeps it from
                        // staying up when the request fails.
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onNext(GetBookWorkInfoJson getBookWorkInfoJson) {
                        // Hands the result to the view; no state in this presenter changes.
                        mAssignView.onLoadBookWorkInfo(getBookWorkInfoJson);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Does not log in first and uses a plain Subscriber, so a failure is only printed and closes
     * the dialog; no BaseSubscriber handling applies.
     */
    @Override
    public void loadZip(String file) {
        // downloadFile emits one or more strings, each logged and then passed to onCheckWork.
        Subscription subscription = mDataRepository.downloadFile(file)
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssignView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e);
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        Timber.d(s);
                        mAssignView.onCheckWork(s);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Publishes a work: after login it sends room, workId, end time, description and question list
     * together, shows a publishing message while pending, and calls onSendSuccess for each emitted
     * Status without reading it.
     */
    @Override
    public void createWork(String workid, String endtime, String description, String questionlist) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        // A fresh map so that list or info keys from other requests are not sent
                        // with the new work.
                        Map<String,String> options=new HashMap<>();
                        options.put("userId",""+loginJson.userId());
                        options.put("ticket",loginJson.ticket());
                        options.put("roomId",getRoomid());
                        // Each value is put unchanged; this presenter does no validation or
                        // formatting of endtime or questionlist.
                        options.put("questionList",questionlist);
                        options.put("workId",workid);
                        options.put("endTime",endtime);
                        options.put("description",description);
                        return mDataRepository.createWork(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mAssignView.getActivityContext(),mAssignView,mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssignView.showProgress("正在发布...");
                    }

                    @Override
                    public void onCompleted() {
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed after BaseSubscriber's error handling, so a failed
                        // publish does not leave it open.
                        mAssignView.dismissProgress();
                    }

                    @Override
                    public void onNext(Status status) {
                        mAssignView.onSendSuccess();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Cancels every pending request started here, a chained info load included; new requests still
     * work afterwards because clear keeps the composite open.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    public void setBackPosition(int backPosition) {
        mBackPosition = backPosition;
    }
}
