/*
 * Loads one student's result for a work item and pushes it to the view. setItems must run before
 * subscribe, because subscribe copies the stored identifiers and name into the view and then
 * starts loadResultInfo. That call logs in, builds a request map from the login's user id and
 * ticket plus the stored identifiers, and fetches the result off the main thread. Results and
 * errors come back on the UI scheduler, and each running request is held in a
 * CompositeSubscription that unsubscribe clears.
 */
package com.calmera.be.bigs.ui.studentresult;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class StudentResultPresenter implements StudentResultContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;
    @NonNull
    private final StudentResultContract.View mStudentResultView;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;
    private boolean mFirstLoad;
    String mWorkid, mRoomid, mStudentid, mStudentName;
    int mId;
    /**
     * Shared across loads: it is cleared and refilled each time a login result arrives, so it
     * holds only the latest request's values.
     */
    private Map<String, String> options = new HashMap<>();

    @Inject
    public StudentResultPresenter(DataRepository dataRepository,
                                  StudentResultContract.View StudentResultView,
                                  @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mStudentResultView = Preconditions.checkNotNull(StudentResultView, "StudentResultView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        // Registers with the view at construction; setupListener repeats the same call when the
        // members injector runs afterwards.
        mStudentResultView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mStudentResultView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        mStudentResultView.setRoomId(mRoomid);
        mStudentResultView.setWorkId(mWorkid);
        mStudentResultView.setStudentId(mStudentid);
        mStudentResultView.onLoadSubject(mStudentName);
        loadResultInfo(false);
    }

    public void loadResultInfo(boolean forceUpdate) {
        loadResultInfo(forceUpdate, true);
        mFirstLoad = false;
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes any pending requests but leaves the CompositeSubscription usable, so
        // a later subscribe can add new ones.
        mSubscriptions.clear();
    }

    public void setItems(String workid, String roomid, String studentid, String studentname) {
        mRoomid = roomid;
        mWorkid = workid;
        mStudentid = studentid;
        mStudentName = studentname;
    }

    public int getId() {
        return mId;
    }

    public void loadResultInfo(boolean forceUpdate,
                               boolean showLoadingUI) {
        if (showLoadingUI) {
            mStudentResultView.showProgressIndicator();
        }

        // login runs first, and its user id and ticket authorize the result request; an error in
        // either step skips onNext and goes to onError.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<GetResultInfoGson>>() {
                    @Override
                    public Observable<GetResultInfoGson> call(LoginJson loginJson) {
                        options.clear();
                        // String concatenation turns a null id into the text "null" rather than
                        // throwing, so values never set through setItems are sent as that text.
                        options.put("userId", loginJson.userId() + "");
                        options.put("studentId", mStudentid + "");
                        options.put("workId", mWorkid + "");
                        options.put("roomId", mRoomid + "");
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteResultInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<GetResultInfoGson>(mStudentResultView.getActivityContext(), mStudentResultView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's own error handling runs first, and then the error is
                        // logged at debug level.
                        super.onError(e);
                        Timber.d(e.toString());
                    }

                    @Override
                    public void onNext(GetResultInfoGson getResultInfoGson) {
                        mStudentResultView.onLoadResultInfo(getResultInfoGson);

                    }
                });
        // Keeping the subscription lets unsubscribe cancel a load that is still in flight.
        mSubscriptions.add(subscription);

    }


}
