/*
 * Drives the assessment detail screen: the activity stores the question data with setWorkListItem,
 * subscribe forwards that data to the view, and submitAns sends answers to the server. A
 * submission first logs in through the repository to get a user id and ticket, then posts the
 * answer with them. The network work runs on the io scheduler and results arrive on the ui
 * scheduler. Every submission's subscription is kept in one CompositeSubscription, so unsubscribe
 * can cancel all pending ones together.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AssessmentDetailPresenter implements AssessmentDetailContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final AssessmentDetailContract.View mAssessmentDetailView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Holds the submission subscriptions; clear unsubscribes them but leaves the container usable
     * for later submissions.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;
    private List<GetresultinfoquestionListItem> mQuestionListItemDs;

    private List<Content> mContents;
    private List<String> list = new ArrayList<>();
    private String mRes;
    private String mAssessmentId;
    private long mCountDown;
    private String mUserId;
    private boolean isShow;
    private boolean mFirstLoad;

    @Inject
    public AssessmentDetailPresenter(DataRepository dataRepository, AssessmentDetailContract.View assessmentDetailView,
                                     @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mAssessmentDetailView = Preconditions.checkNotNull(assessmentDetailView,
                "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // The view learns of its presenter here at construction, before it can call any method of
        // this presenter.
        mAssessmentDetailView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mAssessmentDetailView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Relies on setWorkListItem having run first; otherwise the view gets nulls and a
        // countdown of 0.
        mAssessmentDetailView.onLoadQuestionDetail(mQuestionListItemDs, mContents, mRes, mCountDown, mAssessmentId, mUserId);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    @Override
    public void submitAns(final String answer, final String time, final int isComplete) {
        // The login result supplies the user id and ticket, so the submit call only starts after
        // login has emitted.
        Subscription subscription = mDataRepository.login()
            .flatMap(new Func1<LoginJson, Observable<Status>>() {
                @Override
                public Observable<Status> call(LoginJson loginJson) {
                    // Each call builds its own map, so it holds only this submission's values.
                    Map<String, String> options = new HashMap<String, String>();
                    options.put("assessmentId", mAssessmentId);
                    options.put("userId", "" + loginJson.userId());
                    options.put("ticket", loginJson.ticket());
                    options.put("answer", answer);
                    options.put("time", time);
                    options.put("completed", "" + isComplete);

                    return mDataRepository.submitAssessment(options);

                }
            })
            .observeOn(mSchedulerProvider.ui())
            .subscribeOn(mSchedulerProvider.io())
            .subscribe(new BaseSubscriber<Status>(
                mAssessmentDetailView.getActivityContext(), mAssessmentDetailView,
                mDataRepository) {
                @Override
                public void onStart() {
                    super.onStart();
                    // A final submission (isComplete 1) shows a visible message; any other value
                    // shows a progress indicator with empty text.
                    if (isComplete == 1) {
                        mAssessmentDetailView.showProgress("正在提交,请稍后...");
                    } else {
                        mAssessmentDetailView.showProgress("");
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();

                }

                @Override
                public void onError(Throwable e) {
                    // The base subscriber's handling runs first, and the progress is then
                    // dismissed so the screen is not left behind it.
                    super.onError(e);
                    Timber.e(e.toString());
                    mAssessmentDetailView.dismissProgress();
                }

                @Override
                public void onNext(Status status) {
                    // Only the exact string "Success" counts as success; any other status shows
                    // the server message and dismisses the progress.
                    if (status.status().equals("Success")) {
                        if (isComplete == 1) {
                            Toast.makeText(BigApplication.getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
                        }
                        mAssessmentDetailView.AFinish(isComplete);
                    } else {
                        mAssessmentDetailView.onError(status.message());
                        mAssessmentDetailView.dismissProgress();
                    }
                }
            });
        mSubscriptions.add(subscription);
    }

    /**
     * Only stores the values. Nothing reaches the view until subscribe is called, and a later call
     * replaces all six fields.
     */
    public void setWorkListItem(List<GetresultinfoquestionListItem> questionListItemDs, List<Content> Contents,
                                String res, String assesmentId, long countDown, String userId) {
        mQuestionListItemDs = questionListItemDs;
        mRes = res;
        mAssessmentId = assesmentId;
        mContents = Contents;
        mCountDown = countDown;
        mUserId = userId;
    }
}
