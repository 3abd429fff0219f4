/*
 * Drives the settings screen by turning each user action into a server request and passing the
 * result back to SettingContract.View. Each action first calls DataRepository.login(), then uses
 * the resulting userId and ticket to build the request in a flatMap. The work is subscribed on the
 * provider's io scheduler (computation for getCode), and results are observed on its ui scheduler.
 * Every chain is added to one CompositeSubscription, so unsubscribe() cancels all pending requests
 * together. Most actions report through BaseSubscriber, which also receives the view and
 * repository; loadStudentInfo and logout use a plain Subscriber instead.
 */
package com.calmera.be.bigs.ui.setting;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserIcon;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SettingPresenter implements SettingContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;
    @NonNull
    private final SettingContract.View mSettingView;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    /**
     * Holds every request subscription started here. clear() in unsubscribe cancels them but keeps
     * the container usable, so later calls can still add new requests to it.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;
    private boolean mStudentInfoFirstLoad;
    private boolean mUserInfoFirstLoad;

    /**
     * Built through injection. checkNotNull throws NullPointerException with the given message if
     * any dependency is null, and the presenter then registers itself so the view can call back
     * into it.
     */
    @Inject
    public SettingPresenter(DataRepository dataRepository, SettingContract.View settingView, @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mSettingView = Preconditions.checkNotNull(settingView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mSettingView.setPresenter(this);
    }

    /**
     * Runs after construction, when members are injected through SettingPresenter_MembersInjector.
     * It registers the presenter with the view a second time.
     */
    @Inject
    void setupListener() {
        mSettingView.setPresenter(this);
    }

    /**
     * Nothing is started here; loads begin only when the view calls loadUserInfo or
     * loadStudentInfo.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * showLoaddingUI only controls the progress indicator. The loading dialog is shown in onStart
     * whatever the flag is.
     */
    @Override
    public void loadUserInfo(boolean showLoaddingUI){
        if (showLoaddingUI){
            mSettingView.showProgressIndicator();
        }
        // observeOn moves only the downstream callbacks to the ui scheduler. subscribeOn puts the
        // login call and the flatMap request on io wherever it sits in the chain, so swapping the
        // two lines does not change the threading.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> call(LoginJson loginJson) {
                        // The request map holds only strings, so the numeric userId is converted
                        // to text, e.g. 42 becomes "42".
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());

                        return mDataRepository.getAndSaveRemoteUserInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<UserInfo>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onStart() {
                        super.onStart();
                        mSettingView.showDialog("正在加载,请稍后...");
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mSettingView.disMissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSettingView.disMissDialog();
                    }

                    @Override
                    public void onNext(UserInfo s) {
                        mSettingView.onLoadUserInfo(s);

                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Sends the edited profile without a userName field. gender and birthday go out as decimal
     * text, e.g. gender 1 and birthday 123 become "1" and "123". onCompleted does not call super,
     * unlike in loadUserInfo, and errors are also logged through Timber after BaseSubscriber sees
     * them.
     */
    public void commitUserInfo(final String enName, final int gender, final long birthday,final String province,final String city,final String country){
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("nickName",enName);
                        options.put("gender", gender+"");
                        options.put("birthday", birthday+"");
                        options.put("province", province);
                        options.put("city", city);
                        options.put("country", country);
                        return mDataRepository.commitUserInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.d(e.toString());
                    }

                    @Override
                    public void onNext(Status s) {
                        // The view tells this result apart from other requests by the
                        // "commitUserInfo" tag. The other tags used here are "code", "resetPwd"
                        // and "resetPhone".
                        mSettingView.disposeResult(s,"commitUserInfo");

                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Sends the same fields as the other overload plus userName. A successful Status additionally
     * makes the view call etSetFocusable.
     */
    public void commitUserInfo(final String enName, final String userName ,final int gender, final long birthday,final String province,final String city,final String country){
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("userName", userName);
                        options.put("nickName",enName);
                        options.put("gender", gender+"");
                        options.put("birthday", birthday+"");
                        options.put("province", province);
                        options.put("city", city);
                        options.put("country", country);
                        return mDataRepository.commitUserInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Status s) {
                        mSettingView.disposeResult(s,"commitUserInfo");
                        // The comparison is exact and case-sensitive, so only the text "Success"
                        // triggers etSetFocusable. Any other status is still passed to
                        // disposeResult above.
                        if (s.status().equals("Success")){
                            mSettingView.etSetFocusable();
                        }


                    }
                });
        mSubscriptions.add(subscription);
    }


    /**
     * Asks the repository's sendCode for a code sent to phone; type is passed through unchanged.
     * This is the only request here subscribed on the computation scheduler rather than io.
     */
    public void getCode(final String phone, final String type){
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("phone",phone);
                        options.put("type", type);
                        return mDataRepository.sendCode(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.computation())
                .subscribe(new BaseSubscriber<Status>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Status s) {
                        mSettingView.disposeResult(s,"code");

                    }
                });
        mSubscriptions.add(subscription);
    }


    /**
     * Sends phone, the new password and the code in one resetPwd request. It needs a code from an
     * earlier getCode call, and the outcome reaches the view tagged "resetPwd".
     */
    public void changePwd(final String phone, final String password, final String code){
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("phone", phone);
                        options.put("password", password);
                        options.put("code",code);
                        return mDataRepository.resetPwd(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Status s) {
                        mSettingView.disposeResult(s,"resetPwd");

                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Calls bindPhone with phone and code. The result is tagged "resetPhone" rather than after the
     * repository method, so the view must match on that exact tag.
     */
    public void changePhone(final String phone, final String code){
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("phone", phone);
                        options.put("code",code);
                        return mDataRepository.bindPhone(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Status s) {
                        mSettingView.disposeResult(s,"resetPhone");

                    }
                });
        mSubscriptions.add(subscription);
    }


    /**
     * Always shows the progress indicator. mStudentInfoFirstLoad is cleared right after the
     * request is started, not when it finishes, because the request runs asynchronously.
     */
    @Override
    public void loadStudentInfo(boolean forceUpdate) {
        loadStudentInfo(forceUpdate, true);
        mStudentInfoFirstLoad = false;
    }

    /**
     * Besides userId and ticket, the request carries type "s". A plain Subscriber is used, so the
     * view hears only of success, through showStudentInfo, and gets none of BaseSubscriber's
     * handling.
     */
    public void loadStudentInfo(boolean forceUpdate, boolean showLoadingUI) {
        if (showLoadingUI) {
            mSettingView.showProgressIndicator();
        }
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<StudentInfo>>() {
                    @Override
                    public Observable<StudentInfo> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("type", "s");
                        options.put("ticket", loginJson.ticket());

                        return mDataRepository.getAndSaveRemoteStudentInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new Subscriber<StudentInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StudentInfo studentInfo) {
                        mSettingView.showStudentInfo(studentInfo);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Asks the server to end the session, then clears the repository and its preferences and opens
     * the main activity. The same cleanup runs in onNext and onError, so the local session ends
     * even when the server call fails.
     */
    @Override
    public void logout() {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());

                        return mDataRepository.logout(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new Subscriber<Status>() {
                    @Override
                    public void onCompleted() {
                        mSettingView.disMissDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mSettingView.showDialog("正在登出...");
                    }

                    // The local data is cleared here too, so a network failure cannot leave the
                    // stored login behind. onError and onNext are exclusive, so the cleanup runs
                    // once per call.
                    @Override
                    public void onError(Throwable e) {
                        mSettingView.disMissDialog();
                        mDataRepository.clear();
                        mDataRepository.getDataPreferencesHelper().clear();
                        mSettingView.skipMainActivity();
                    }

                    @Override
                    public void onNext(Status status) {
                        mSettingView.disMissDialog();
                        mDataRepository.clear();
                        mDataRepository.getDataPreferencesHelper().clear();
                        mSettingView.skipMainActivity();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Uploads file as multipart form data with parts userId, ticket and userIcon, in that order.
     * The image part uses the file's own name as its filename. Success is announced with a Toast
     * on the application context rather than through the view.
     */
    @Override
    public void updateUserIcon(final File file) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<UserIcon>>() {
                    @Override
                    public Observable<UserIcon> call(LoginJson loginJson) {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        // A RequestBody built from a File reads the file only when the request is
                        // written. The file must therefore still exist when the upload runs on the
                        // io scheduler.
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("userIcon",file.getName(),imageBody);
                        MultipartBody.Part userId = MultipartBody.Part.createFormData("userId",""+loginJson.userId());
                        MultipartBody.Part ticket = MultipartBody.Part.createFormData("ticket",loginJson.ticket());
                        parts.add(userId);
                        parts.add(ticket);
                        parts.add(body);

                        return mDataRepository.updateUserIcon(parts);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<UserIcon>(mSettingView.getActivityContext(), mSettingView, mDataRepository){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UserIcon userIcon) {
                        Toast.makeText(BigApplication.getApplication(),"上传成功",Toast.LENGTH_SHORT).show();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
