/*
 * Fetches the assessment list, one assessment's questions, and a student's result on behalf of the
 * list view. Each request calls the repository's login first and uses the userId and ticket it
 * returns as options for the real call. Work runs on the io scheduler, and results are delivered
 * on the ui scheduler. A response whose status is "Success" goes to the matching view method, and
 * any other status goes to an error method. Every subscription is added to mSubscriptions, which
 * unsubscribe clears, and the constructor registers the presenter with the view.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MyAssessmentInfoJson;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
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

public class StudentAssessmentListPresenter implements StudentAssessmentListContract.Presenter {

    @NonNull
    private DataRepository mDataRepository;

    @NonNull
    private StudentAssessmentListContract.View mStudentAssessmentListView;

    @NonNull
    private BaseSchedulerProvider mBaseSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Set inside getAssessmentInfo's login step and read in its onNext, so it holds the userId
     * from that request's login.
     */
    private String mUserId;

    @Inject
    public StudentAssessmentListPresenter(@NonNull DataRepository dataRepository, @NonNull BaseSchedulerProvider schedulerProvider, @NonNull StudentAssessmentListContract.View studentAssessmentListView) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        mStudentAssessmentListView = Preconditions.checkNotNull(studentAssessmentListView, "assessmentReportView can not be null");
        mBaseSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mStudentAssessmentListView.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void getMyAssessmentList(final int page) {
        // Every page request goes through login first, and the page index is sent as a string.
        Subscription getMyAssessmentList = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<StudentAssessmentListJson>>() {
                    @Override
                    public Observable<StudentAssessmentListJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        // page is sent as the "page" option.
                        options.put("page", "" + page);
                        return mDataRepository.getStudentAssessmentList(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<StudentAssessmentListJson>(mStudentAssessmentListView.getActivityContext(), mStudentAssessmentListView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(StudentAssessmentListJson studentAssessmentListJson) {
                        super.onNext(studentAssessmentListJson);
                        // Only an exact "Success" status reaches setMyAssessmentList. Any other
                        // status passes the server message to the view's onError, which leaves the
                        // list untouched.
                        if (studentAssessmentListJson.status.equals("Success")) {
                            mStudentAssessmentListView.setMyAssessmentList(studentAssessmentListJson);
                        } else {
                            mStudentAssessmentListView.onError(studentAssessmentListJson.message);
                        }
                    }
                });

        mSubscriptions.add(getMyAssessmentList);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
        mStudentAssessmentListView.dismissProgress();
    }

    @Override
    public void getAssessmentInfo(final String assessmentId) {
        Subscription getMyAssessment = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<MyAssessmentInfoJson>>() {
                    @Override
                    public Observable<MyAssessmentInfoJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        mUserId = "" + loginJson.userId();
                        options.put("ticket", loginJson.ticket());
                        options.put("assessmentId", assessmentId);
                        return mDataRepository.loadMyAssessment(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<MyAssessmentInfoJson>(mStudentAssessmentListView.getActivityContext(), mStudentAssessmentListView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mStudentAssessmentListView.showProgress("正在加载,请稍后....");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mStudentAssessmentListView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mStudentAssessmentListView.dismissProgress();
                    }

                    @Override
                    public void onNext(MyAssessmentInfoJson myAssessmentInfoJson) {
                        super.onNext(myAssessmentInfoJson);
                        if (myAssessmentInfoJson.status.equals("Success")) {
                            mStudentAssessmentListView.setMyAssessmentInfo(myAssessmentInfoJson, assessmentId, mUserId);
                        } else {
                            mStudentAssessmentListView.onError(myAssessmentInfoJson.message);
                        }
                        // Runs on both branches, so the dialog closes as soon as the response
                        // arrives, before onCompleted dismisses it again.
                        mStudentAssessmentListView.dismissProgress();
                    }
                });

        mSubscriptions.add(getMyAssessment);
    }

    @Override
    public void loadStudentResultInfo(final String assessment) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<MyAssessmentInfoJson>>() {
                    @Override
                    public Observable<MyAssessmentInfoJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        options.put("assessmentId", assessment);
                        return mDataRepository.loadMyAssessment(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<MyAssessmentInfoJson>(mStudentAssessmentListView.getActivityContext(), mStudentAssessmentListView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mStudentAssessmentListView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mStudentAssessmentListView.dismissProgress();
                    }

                    @Override
                    public void onNext(MyAssessmentInfoJson myAssessmentInfoJson) {
                        super.onNext(myAssessmentInfoJson);
                        if (myAssessmentInfoJson.status.equals("Success")) {
                            mStudentAssessmentListView.setResultInfo(myAssessmentInfoJson.questionList,myAssessmentInfoJson.questionContent,myAssessmentInfoJson.res);
                        } else {
                            mStudentAssessmentListView.setResultError(myAssessmentInfoJson.message);
                        }
                        mStudentAssessmentListView.dismissProgress();
                    }
                });
        // Added to the same composite, so onPause also cancels a result load that is still in
        // flight.
        mSubscriptions.add(subscription);
    }
}
