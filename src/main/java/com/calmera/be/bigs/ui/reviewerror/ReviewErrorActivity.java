/*
 * Hosts the review-error screen. It inflates the layout, reuses or adds a ReviewErrorFragment in
 * contentFrame, then builds the Dagger component with that fragment as the presenter's view and
 * injects the presenter. Intent extras carry the target URL, class id, title and content list into
 * the presenter, and only the target URL is saved across instance-state changes. getStartIntent
 * writes, under the same keys, the extras that onCreate reads.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewErrorActivity extends BaseNoNavigationActivity {

    /**
     * These keys are shared by getStartIntent, onCreate and onSaveInstanceState, and TARGET_URL
     * also serves as the saved-state key.
     */
    private static final String TARGET_URL = "TARGET_URL";
    private static final String CLASSID = "CLASSID";
    private static final String CONTENTBEEN = "CONTENTBEEN";
    private static final String TITLE = "TITLE";

    @Inject
    ReviewErrorPresenter mReviewErrorPresenter;

    @Bind(R.id.shadow_view)
    FrameLayout shadowView;
    @Bind(R.id.contentFrame)
    FrameLayout contentFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listen_act);
        // Binding must follow setContentView, because the views it looks up do not exist before
        // the layout is inflated.
        ButterKnife.bind(this);

        // After a recreation the fragment manager already holds the fragment, so reusing it avoids
        // adding a second copy.
        ReviewErrorFragment mainFragment = (ReviewErrorFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);


        if (mainFragment == null) {
            // Create the fragment
            mainFragment = ReviewErrorFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Injection has to come after the fragment exists because the module wraps it. The
        // presenter stays null until inject returns, so the setter calls below must remain after
        // this.
        DaggerReviewErroeComponent.builder()
                .reviewErrorPresenterModule(new ReviewErrorPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        String classId = getIntent().getStringExtra(CLASSID);
        String title = getIntent().getStringExtra(TITLE);

        mReviewErrorPresenter.setTargetUrl(getIntent().getStringExtra(TARGET_URL));
        mReviewErrorPresenter.setClassId(classId);
        mReviewErrorPresenter.setTitle(title);

        // Without that extra, this list is null and is handed to the presenter as it is.
        List<ReadTestJson.ContentBean> mContentBeen = getIntent().getParcelableArrayListExtra(CONTENTBEEN);
        mReviewErrorPresenter.setContentBeen(mContentBeen);

        // Only restore a saved URL, so a state without one keeps the intent's URL
        if (savedInstanceState != null && savedInstanceState.getSerializable(TARGET_URL) != null) {
            mReviewErrorPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the target URL is saved, since onCreate reads the other values from the intent
        // again.
        outState.putSerializable(TARGET_URL, mReviewErrorPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putSerializable(TARGET_URL, mReviewErrorPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }

    public static Intent getStartIntent(Context context, String tragetUrl, String classId, List<ReadTestJson.ContentBean> contentBeen,
                                        String title) {
        Intent intent = new Intent(context, ReviewErrorActivity.class);
        intent.putExtra(TARGET_URL, tragetUrl);
        intent.putExtra(CLASSID, classId);
        intent.putExtra(TITLE, title);
        // The raw ArrayList cast means callers must pass an ArrayList, and any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra(CONTENTBEEN, (ArrayList) contentBeen);
        return intent;
    }

}
