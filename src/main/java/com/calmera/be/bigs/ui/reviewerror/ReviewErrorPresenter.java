/*
 * Holds the review screen's state (target url, class id, title and content list), which is filled
 * from outside through setters and copied into the view each time subscribe runs. The constructor
 * checks that both arguments are non-null and registers itself with the view through setPresenter,
 * so the view has its presenter as soon as this object exists.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.data.DataRepository;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ReviewErrorPresenter implements ReviewErrorContract.Presenter {
    @NonNull
    private ReviewErrorContract.View mLearnView;
    @NonNull
    private CompositeSubscription mSubscriptions;
    @NonNull

    private DataRepository mDataRepository;
    private String mUserId;
    private String mBookId;
    private String mTargetUrl; //音频等源文件路径

    private String mClassId;
    private List<ReadTestJson.ContentBean> mContentBeen;
    private String mTitle;
    private String mSlave;

    @Inject
    public ReviewErrorPresenter(@NonNull DataRepository dataRepository, @NonNull ReviewErrorContract.View learnView) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSubscriptions = new CompositeSubscription();
        // The view's setPresenter also rejects null, and passing this from the constructor means
        // the view can call back before any setter here has run.
        mLearnView.setPresenter(this);
    }


    @Override
    public void subscribe() {
        // Any field whose setter was never called reaches the view as null. setTitle writes
        // straight into a TextView, while the other three calls only store their value.
        mLearnView.setClassId(mClassId);
        mLearnView.setTarget(mTargetUrl);
        mLearnView.setTitle(mTitle);
        mLearnView.setContentBeen(mContentBeen);
    }

    @Override
    public void unsubscribe() {
    }


    public String getTargetUrl() {
        return mTargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.mTargetUrl = targetUrl;
    }

    public String getClassId() {
        return mClassId;
    }

    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    /**
     * Stores the list reference as given, and the next subscribe passes it to the view.
     */
    public void setContentBeen(List<ReadTestJson.ContentBean> mContentBeen) {
        this.mContentBeen = mContentBeen;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
