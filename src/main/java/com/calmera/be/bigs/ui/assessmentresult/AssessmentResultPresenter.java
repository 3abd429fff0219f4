/*
 * Holds the data for one assessment result screen and pushes it to the view. The constructor
 * validates its three dependencies and registers itself with the view. setItems stores the
 * question lists, result string and numbers, and subscribe passes exactly those to the view's
 * setResultInfo. setItems must run before subscribe, or the view receives nulls and zeros.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class AssessmentResultPresenter implements AssessmentResultContract.Presenter {

    private Map<String, String> options = new HashMap<>();
    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final AssessmentResultContract.View mAssessmentResultView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;


    String mAssessmentId;
    String mStudentid;
    private List<GetresultinfoquestionListItem> mQuestionList;
    private List<Content> mQuestionContent;
    private String mRes;
    private int mProcess;
    private int mLevel;
    private int mType;
    private boolean mIsTeacher;


    @Inject
    public AssessmentResultPresenter(DataRepository dataRepository, AssessmentResultContract.View assessmentResultView, @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mAssessmentResultView = Preconditions.checkNotNull(assessmentResultView, "StudentResultView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();
        mAssessmentResultView.setPresenter(this);
    }

    /**
     * Runs after construction when the members injector processes this object, registering the
     * same presenter with the view a second time.
     */
    @Inject
    void setupListener() {
        mAssessmentResultView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Passes the stored references and numbers as they are; nothing is loaded here.
        mAssessmentResultView.setResultInfo(mQuestionList, mQuestionContent, mRes, mProcess, mLevel, mType);
    }



    public void setItems(List<GetresultinfoquestionListItem> mQuestionList, List<Content> mQuestionContent, String res, int process, int level, int type) {
        this.mQuestionList = mQuestionList;
        this.mQuestionContent = mQuestionContent;
        this.mRes = res;
        this.mProcess = process;
        this.mLevel = level;
        this.mType = type;
    }

    /**
     * Unsubscribes from all {@link rx.Subscription}s in {@link CompositeSubscription}.
     */
    @Override
    public void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable, so subscribe
        // and unsubscribe may alternate.
        mSubscriptions.clear();
    }



    public void setIsTeacher(boolean isTeacher) {
        this.mIsTeacher = isTeacher;
    }



}
