/*
 * Holds the data for one question of an assessment result and hands it to the view on subscribe. A
 * caller first stores the location, question list, question id and contents with setWorkListItem.
 * subscribe then passes those four values to the view's onLoadQuestionDetail unchanged. The
 * constructor checks its three dependencies for null with Guava Preconditions and registers itself
 * with the view. Dagger calls setupListener afterwards, which registers it with the view a second
 * time.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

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

/**
 * 考核作业列表数据处理类
 */
public class AssessmentResultDetailPresenter implements AssessmentResultDetailContract.Presenter {

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final AssessmentResultDetailContract.View mAssessmentResultDetailView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;


    private boolean mFirstLoad;
    private List<Content> mQuestionListItemDs;
    List<GetresultinfoquestionListItem> mQuestionList;
    String mLocation;
    private Map<String, String> options = new HashMap<>();
    String mWorkid, mRoomid;
    private List<Content> mContents;
    int mQuestionId;
    boolean mIsZhu;
    private String mStudentId;

    @Inject
    public AssessmentResultDetailPresenter(DataRepository dataRepository,
                                           AssessmentResultDetailContract.View assessmentResultDetailView,
                                           @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mAssessmentResultDetailView = Preconditions.checkNotNull(assessmentResultDetailView, "ChooseWork can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mSubscriptions = new CompositeSubscription();
        // The view receives this presenter before the constructor has finished, so at this point
        // only the fields assigned above are set.
        mAssessmentResultDetailView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mAssessmentResultDetailView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Sends whatever setWorkListItem stored. If that was never called, the view gets null
        // location, lists and contents, and questionId 0.
        mAssessmentResultDetailView.onLoadQuestionDetail(mLocation,mQuestionList,mQuestionId,mContents);
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Returns the same contents list reference that was passed to setWorkListItem, or null before
     * that call.
     */
    public List<Content> getWorkListItem() {
        return mContents;
    }


    /**
     * Stores the list references without copying them, so later changes the caller makes to those
     * lists show up in what subscribe sends.
     */
    public void setWorkListItem(String location, List<GetresultinfoquestionListItem> questionLis, int questionId, boolean isZhu, String studentId, List<Content> contents) {
        mQuestionList=questionLis;
        mLocation = location;
        mQuestionId = questionId;
        mIsZhu = isZhu;
        mStudentId = studentId;
        mContents = contents;
    }
}
