/*
 * Drives the assessment report screen by running four remote queries and routing their results
 * into the view. Each load method first calls the repository's login, then builds a new option map
 * from the returned userId and ticket plus this presenter's ids, and flatMaps into one repository
 * query. Work runs on the io scheduler and callbacks on the ui scheduler; a progress message is
 * shown on start and dismissed on the next item or on error. Three of the four queries check for
 * status "Success" before calling a data setter, otherwise an error setter. Every subscription
 * goes into one CompositeSubscription that unsubscribe clears.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultInfo;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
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

public class AssessmentReportPresenter implements AssessmentReportContract.Presenter {
    /**
     * Each request below builds its own map rather than reusing this one, so keys from another
     * request (studentId, contentType, paperId) do not carry over.
     */
    Map<String, String> options = new HashMap<>();
    /**
     * Set only through setAssessmentId and read inside each flatMap, so the value current when
     * login emits is the one sent.
     */
    private String mAssessmentId;
    private String mTitle;
    /**
     * Used only by loadAssessmentPaperInfo, both as the paperId request key and as the id handed
     * back to the view with the paper info.
     */
    private String mPaperId;
    @NonNull
    private DataRepository mDataRepository;
    @NonNull
    private AssessmentReportContract.View mAssessmentReportView;
    @NonNull
    private BaseSchedulerProvider mBaseSchedulerProvider;
    /**
     * Collects every request subscription so that unsubscribe can cancel all in-flight loads at
     * once.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    @Inject
    public AssessmentReportPresenter(DataRepository dataRepository, BaseSchedulerProvider baseSchedulerProvider,
                                     AssessmentReportContract.View assessmentReportView) {
        // checkNotNull throws a NullPointerException carrying the given message if the argument is
        // null, so construction fails early.
        this.mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        this.mAssessmentReportView = Preconditions.checkNotNull(assessmentReportView, "assessmentReportView can not be null");
        this.mBaseSchedulerProvider = Preconditions.checkNotNull(baseSchedulerProvider, "schedulerProvider cannot be null");
        this.mSubscriptions = new CompositeSubscription();
        // Registers with the view during construction, so the view holds this presenter before
        // subscribe is ever called.
        mAssessmentReportView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Makes no request; it only pushes the stored id and title to the view, which are null
        // unless setAssessmentId ran first.
        mAssessmentReportView.setAssessmentId(mAssessmentId, mTitle);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes and removes all held subscriptions but leaves the composite usable,
        // so later loads can still be added.
        mSubscriptions.clear();
        // A cancelled request never reaches onNext or onError, where the progress would otherwise
        // be dismissed, so it is dismissed here.
        mAssessmentReportView.dismissProgress();
    }

    @Override
    public void getAssessmentReportList() {
        // Login runs first on every call, so each query is sent with a fresh userId and ticket.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentResultListJson>>() {
                    @Override
                    public Observable<AssessmentResultListJson> call(LoginJson login) {
                        Map<String, String> options = new HashMap<>();
                        // Concatenating with an empty string turns the userId into the String the
                        // option map requires.
                        options.put("userId", "" + login.userId());
                        options.put("ticket", login.ticket());
                        options.put("assessmentId", mAssessmentId);
                        return mDataRepository.getAssessmentResultList(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<AssessmentResultListJson>(mAssessmentReportView.getActivityContext(), mAssessmentReportView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // In RxJava 1, onStart runs synchronously inside subscribe(), on the
                        // calling thread, before any io work begins.
                        mAssessmentReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(AssessmentResultListJson assessmentResultListJson) {
                        super.onNext(assessmentResultListJson);
                        // The comparison is case-sensitive; any status other than exactly
                        // "Success" sends the server message to setError instead of the list.
                        if (assessmentResultListJson.status.equals("Success")) {
                            mAssessmentReportView.setResultList(assessmentResultListJson);
                        } else {
                            mAssessmentReportView.setError(assessmentResultListJson.message);
                        }
                        // Runs after both branches, so the progress is dismissed whether the
                        // server reported success or not.
                        mAssessmentReportView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getAssessmentReportInfo(String assId) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentReportJson>>() {
                    @Override
                    public Observable<AssessmentReportJson> call(LoginJson login) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + login.userId());
                        options.put("ticket", login.ticket());
                        options.put("assessmentId", mAssessmentId);
                        return mDataRepository.getAssessmentReport(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<AssessmentReportJson>(mAssessmentReportView.getActivityContext(), mAssessmentReportView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssessmentReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(AssessmentReportJson assessmentReportJson) {
                        super.onNext(assessmentReportJson);
                        if (assessmentReportJson.status.equals("Success")) {
                            // Only the nested assessmentReport object goes to the view, not the
                            // whole response.
                            mAssessmentReportView.setReportInfo(assessmentReportJson.assessmentReport);
                        } else {
                            mAssessmentReportView.setError(assessmentReportJson.message);
                        }
                        mAssessmentReportView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadAssessmentPaperInfo() {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentPaperInfoJson>>() {
                    @Override
                    public Observable<AssessmentPaperInfoJson> call(LoginJson login) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + login.userId());
                        options.put("ticket", login.ticket());
                        options.put("paperId", mPaperId);
                        // The paper is requested with contentType "detail".
                        options.put("contentType", "detail");
                        return mDataRepository.getAndSaveRemoteAssessmentPaperInfo(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<AssessmentPaperInfoJson>(mAssessmentReportView.getActivityContext(), mAssessmentReportView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssessmentReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(AssessmentPaperInfoJson assessmentPaperInfoJson) {
                        // Unlike the other three handlers, this one does no status check: the
                        // response and mPaperId go straight to the view.
                        mAssessmentReportView.setPaperInfo(assessmentPaperInfoJson, mPaperId);
                        mAssessmentReportView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Must be called before subscribe or any load. Later calls change the ids used by any request
     * whose login has not yet emitted.
     */
    public void setAssessmentId(String assessmentId, String title, String paperId) {
        this.mAssessmentId = assessmentId;
        this.mTitle = title;
        this.mPaperId = paperId;
    }

    @Override
    public void loadResultInfo(final String userId, final int process, final int level) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentResultInfo>>() {
                    @Override
                    public Observable<AssessmentResultInfo> call(LoginJson login) {
                        // The userId key is the logged-in account from login, while studentId
                        // below is the userId argument, the student whose result is requested.
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + login.userId());
                        options.put("ticket", login.ticket());
                        options.put("studentId", userId);
                        options.put("assessmentId", mAssessmentId);
                        options.put("contentType", "detail");
                        return mDataRepository.getAssessmentResultInfo(options);
                    }
                })
                .subscribeOn(mBaseSchedulerProvider.io())
                .observeOn(mBaseSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<AssessmentResultInfo>(mAssessmentReportView.getActivityContext(), mAssessmentReportView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mAssessmentReportView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentReportView.dismissProgress();
                    }

                    @Override
                    public void onNext(AssessmentResultInfo assessmentResultInfo) {
                        super.onNext(assessmentResultInfo);
                        if (assessmentResultInfo.status.equals("Success")) {
                            // process and level are not sent to the server; they are forwarded
                            // unchanged from the caller to setResultInfo.
                            mAssessmentReportView.setResultInfo(assessmentResultInfo.questionList, assessmentResultInfo.questionContent, assessmentResultInfo.res, process, level);
                        } else {
                            // Failures here go to setResultError rather than setError, unlike the
                            // other queries.
                            mAssessmentReportView.setResultError(assessmentResultInfo.message);
                        }
                        mAssessmentReportView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
