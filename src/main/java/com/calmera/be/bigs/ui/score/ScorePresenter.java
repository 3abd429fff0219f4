/*
 * Holds the result values that the activity sets right after injection, and hands them to the view
 * on each subscribe. The view comes into the constructor, which also registers this presenter with
 * it. The setters must be called before the fragment resumes, because subscribe reads whatever the
 * fields hold at that moment.
 */
package com.calmera.be.bigs.ui.score;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Passes the test result data to the UI ({@link ScoreFragment}).
 */
public class ScorePresenter implements ScoreContract.Presenter {

    @NonNull
    private final DataRepository mDataRepository;

    private final ScoreContract.View mLearnView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    private String mTargetUrl;

    private String time;

    /**
     * Stays 0 until setScore runs; ScoreActivity also passes 0 when the extra is missing.
     */
    private int score;

    private String num;

    private String present;

    private List<ReadTestJson.ContentBean> mContentBeen;

    private String mClassId;

    private String mTitle;


    /**
     * All three arguments are checked for null, so a missing dependency fails here with
     * NullPointerException and the given message.
     */
    @Inject
    public ScorePresenter(@NonNull ScoreContract.View learnView, DataRepository dataRepository,
                          @NonNull BaseSchedulerProvider schedulerProvider) {
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        // Links the view back to this presenter, so the fragment's onResume and onPause can reach
        // it.
        mLearnView.setPresenter(this);
    }

    @Inject
    void setUpListener() {
        mLearnView.setPresenter(this);
    }


    @Override
    public void subscribe() {
        // The navigation values reach the view before showContent draws the figures; any setter
        // not yet called passes null, or 0 for the score.
        mLearnView.setContentBeen(mContentBeen);
        mLearnView.setTargetUrl(mTargetUrl);
        mLearnView.setClassId(mClassId);
        mLearnView.showContent(getTime(), getPresent(), getNum(), getScore(), mTitle);
    }

    @Override
    public void unsubscribe() {

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public List<ReadTestJson.ContentBean> getContentbeen() {
        return mContentBeen;
    }

    public void setContentBeen(List<ReadTestJson.ContentBean> contentBeen) {
        mContentBeen = contentBeen;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    public void setClassId(String classID) {
        mClassId = classID;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
