/*
 * Runs the login and registration dialog: each user action fills a parameter map, hands it to
 * DataRepository, and sends the reply or error back to DialogContract.View on the UI scheduler.
 * Login and registration chain two requests: the account call's LoginJson must report "Success",
 * and then its userId and ticket fetch the index, whose arrival stores a last_time stamp and
 * dismisses the view with the IndexJson. Code requests and password reset are single calls
 * reported through disposeResult. Every subscription joins one CompositeSubscription that
 * unsubscribe clears, so pending replies stop reaching the view once it detaches.
 */
package com.calmera.be.bigs.ui.main;

import android.support.annotation.NonNull;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.CheckAccountJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.SharePreHelper;
import com.calmera.be.bigs.util.TimeUtil;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
final class DialogPresenter implements DialogContract.Presenter{

    /**
     * Source of every network call here, and the store that receives the last_time value after a
     * successful login or registration.
     */
    @NonNull
    private final DataRepository mDataRepository;

    /**
     * Receives every outcome: disposeResult, disposeFailed, disposeError, disposePhoneUsed or
     * dismiss, each tagged with a type string such as "login", "reg", "code", "pw" or "frogetPwd".
     */
    @NonNull
    private final DialogContract.View mLearnView;

    /**
     * Supplies the computation, io and ui schedulers that place each stage of the request chains
     * on a thread.
     */
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Collects each request's subscription so that unsubscribe can cancel them together; clear
     * leaves it usable, so the presenter can start new requests afterwards.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * One parameter map shared by every request; each call clears it first, and chained requests
     * build their own map.
     */
    private Map<String,String> options = new HashMap<>();

    /**
     * True until the first call to the four-argument login, which forces that first call to
     * refresh the repository's login state.
     */
    private boolean mFirstLoad = true;

    /**
     * Each dependency is checked with Guava Preconditions, so a null argument throws
     * NullPointerException with the given message before any field is used.
     */
    @Inject
    public DialogPresenter(@NonNull DataRepository dataRepository,
                              @NonNull DialogContract.View learnView,
                              @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,"schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        // When built through DialogPresenter_Factory, setupListener repeats this call right after
        // construction, passing the same instance again.
        mLearnView.setPresenter(this);
    }

    /**
     * Does nothing: no data loads when the view starts, and requests begin only from the action
     * methods below.
     */
    @Override
    public void subscribe() {

    }

    @Inject
    void setupListener() {
        mLearnView.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        // Cancels the pending requests so none of them calls the view later, yet keeps the
        // container open for new ones.
        mSubscriptions.clear();
    }

    @Override
    public void login(boolean forceUpdate, int type,String username,String password) {
        // For example, a first call with forceUpdate false still refreshes because mFirstLoad is
        // true, while a second such call does not; the loading dialog is always shown. The flag
        // drops after the request is started, whether or not it later succeeds.
        login(forceUpdate||mFirstLoad,type,username,password,true);
        mFirstLoad = false;
    }

    /**
     * Left empty, so a quick login does nothing.
     */
    @Override
    public void quickLogin(boolean forceUpdate, String username) {

    }

    /**
     * The type picks the flow: "login" and "pw" send a code at once, "reg" first checks whether
     * the phone is taken, and any other value starts no request. Replies for "login" and "pw" both
     * reach the view as "code", while their errors keep their own type.
     */
    @Override
    public void getCode(String username, String type) {
        options.clear();
        options.put("phone",username);
        Subscription subscription = null;
        if ("login".equals(type)){
            options.put("type",type);
            subscription = mDataRepository.sendCode(options)
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Subscriber<Status>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLearnView.disposeError(e,"login");
                        }

                        @Override
                        public void onNext(Status status) {
                                mLearnView.disposeResult(status,"code");
                        }
                    });
        }else if("reg".equals(type)){
            // This checkAccount call gets only the phone, since "type" is not put into the map in
            // this branch.
            subscription = mDataRepository.checkAccount(options)
                    .observeOn(mSchedulerProvider.ui())
                    .doOnNext(new Action1<CheckAccountJson>() {
                        @Override
                        public void call(CheckAccountJson checkAccountJson) {
                            // The view hears that the phone is used; no code is sent then.
                            if (checkAccountJson.status().equals("Success") && checkAccountJson.used() == 1){
                                mLearnView.disposePhoneUsed(checkAccountJson);
                            }
                        }
                    })
                    .observeOn(mSchedulerProvider.io())
                    .flatMap(new Func1<CheckAccountJson, Observable<Status>>() {
                        @Override
                        public Observable<Status> call(CheckAccountJson status) {
                            // A used phone ends the chain with no item; the subscriber's
                            // onCompleted is empty, so the view learns of it only through the
                            // disposePhoneUsed call above.
                            if (status.used() == 1) {
                                return Observable.empty();
                            }
                            Map<String,String> codeOptions = new HashMap<>();
                            codeOptions.put("phone",username);
                            codeOptions.put("type",type);
                            return mDataRepository.sendCode(codeOptions);
                        }
                    })
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Subscriber<Status>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            System.out.println("111"+e.toString());
                            mLearnView.disposeError(e,"reg");
                        }

                        @Override
                        public void onNext(Status status) {
                            mLearnView.disposeResult(status,"reg");
                        }
                    });
        }else if ("pw".equals(type)){
            options.put("type",type);
            subscription = mDataRepository.sendCode(options)
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Subscriber<Status>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLearnView.disposeError(e,"pw");
                        }

                        @Override
                        public void onNext(Status status) {
                            mLearnView.disposeResult(status,"code");
                        }
                    });
        }
        mSubscriptions.add(subscription);
    }

    @Override
    public void register(String phone, String code, String pssword,String province,String city,String country) {
        options.clear();
        options.put("phone",phone);
        options.put("code",code);
        options.put("password",pssword);
        options.put("province",province);
        options.put("city",city);
        options.put("country",country);
        options.put("deviceType","1");
        String registrationID = JPushInterface.getRegistrationID(BigApplication.getApplication());
        options.put("device", registrationID);
        Subscription subscription = mDataRepository.getAndSaveRemoteRegisterContents(options)
                .observeOn(mSchedulerProvider.ui())
                .doOnNext(new Action1<LoginJson>() {
                    @Override
                    public void call(LoginJson loginJson) {
                        // A "Failed" reply is shown to the view and does not go on into the index
                        // request.
                        if (loginJson.status().equals("Failed")){
                            mLearnView.disposeFailed(loginJson,"reg");
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLearnView.disposeError(throwable,"reg");
                    }
                })
                .observeOn(mSchedulerProvider.computation())
                .flatMap(new Func1<LoginJson, Observable<IndexJson>>() {
                    @Override
                    public Observable<IndexJson> call(LoginJson loginJson) {
                        // Any status other than "Success", such as "Failed", ends the chain with
                        // no item, so dismiss is never reached for it.
                        if (!loginJson.status().equals("Success")){
                            return Observable.empty();
                        }
                        return loadIndex(loginJson,"reg");
                    }
                })
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Subscriber<IndexJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(IndexJson indexJson) {
                        // The current time in milliseconds is stored as a string under "last_time"
                        // before the view closes with the index data.
                        mDataRepository.setString("last_time", "" + TimeUtil.getCurrentTimeMill());
                        mLearnView.dismiss(indexJson);
                    }
                });
        mSubscriptions.add(subscription);

    }

    /**
     * Fetches the index with the account's own map; a failure goes to the view under type.
     */
    private Observable<IndexJson> loadIndex(LoginJson loginJson, final String type) {
        // The numeric userId becomes a string by joining it to an empty string.
        Map<String,String> indexOptions = new HashMap<>();
        indexOptions.put("userId",""+loginJson.userId());
        indexOptions.put("ticket",loginJson.ticket());
        return mDataRepository.getAndSaveRemoteIndexContents(indexOptions)
                .observeOn(mSchedulerProvider.ui())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLearnView.disposeError(throwable,type);
                    }
                });
    }

    /**
     * Unlike the overload above, this one is not part of the contract and lets the caller skip the
     * loading dialog and choose the refresh flag directly.
     */
    public void login(boolean forceUpdate, int type, String username, String password, boolean showLoadingUI) {
        if(showLoadingUI) {
            mLearnView.showLoginDialog();
        }
        if(forceUpdate) {
            mDataRepository.refreshLogin();
        }
        options.clear();
        options.put("phone", username);
        // PASSWORD_LOGIN sends the secret under "password"; any other type sends the same argument
        // under "code".
        if (type == Constant.Api.PASSWORD_LOGIN){
            options.put("password", password);
        }else {
            options.put("code", password);}
        options.put("deviceType","1");
        String registrationID = JPushInterface.getRegistrationID(BigApplication.getApplication());
        Log.d("TAG", "registrationID: --->"+registrationID);
        options.put("device", registrationID);
        Subscription subscription = mDataRepository.login(options,type)
                .observeOn(mSchedulerProvider.ui())
                .doOnNext(new Action1<LoginJson>() {
                    @Override
                    public void call(LoginJson loginJson) {
                        if(loginJson.status().equals("Failed")){
                            mLearnView.disposeFailed(loginJson,"login");
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLearnView.disposeError(throwable,"login");
                    }
                })
                .observeOn(mSchedulerProvider.computation())
                .flatMap(new Func1<LoginJson, Observable<IndexJson>>() {
                    @Override
                    public Observable<IndexJson> call(LoginJson loginJson) {
                        // Only a "Success" reply goes on to the index request, using the ticket
                        // and userId from this reply.
                        if (loginJson.status().equals("Success")){
                            return loadIndex(loginJson,"login");
                        }else{
                            return Observable.empty();
                        }
                    }
                })
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Subscriber<IndexJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(IndexJson indexJson) {
                        // The username is saved to shared preferences under "userName" only once
                        // the index has arrived, so a failed login leaves the stored name
                        // unchanged.
                        SharePreHelper.put(mLearnView.getActivityContext(), "userName", username);
                        mDataRepository.setString("last_time", "" + TimeUtil.getCurrentTimeMill());
                        mLearnView.dismiss(indexJson);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void resetPwd(String phone, String code, String pssword) {
        options.clear();
        options.put("phone",phone);
        options.put("code",code);
        options.put("password",pssword);
        Subscription subscription = mDataRepository.resetPwd(options)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Subscriber<Status>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and passed to the view.
                        Timber.e(e.toString());
                        mLearnView.disposeError(e,"frogetPwd");
                    }

                    @Override
                    public void onNext(Status s) {
                        mLearnView.disposeResult(s,"frogetPwd");
                    }
                });
        mSubscriptions.add(subscription);
    }
}
