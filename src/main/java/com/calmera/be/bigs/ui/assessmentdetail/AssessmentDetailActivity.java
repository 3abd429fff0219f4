/*
 * Hosts the assessment detail screen. It attaches a single fragment to the content frame and
 * builds the Dagger component that injects the presenter, with that fragment as the presenter's
 * view. It then hands the question data from the launching intent to the presenter. getStartIntent
 * writes the bundle keys that onCreate reads back, and the back key is swallowed, so the hardware
 * back key does not close the screen.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AssessmentDetailActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "AssessmentDetailActivity";

    @Inject
    AssessmentDetailPresenter mAssessmentDetailPresenter;

    protected static final String ASSESSMENTID = "ASSESSMENTID";
    protected static final String QUESTIONLISTLIST = "QUESTIONLISTLIST";
    protected static final String COUNTDOWN = "COUNTDOWN";
    protected static final String CONTENTS = "CONTENTS";
    protected static final String USERID = "USERID";
    protected static final String RES = "RES";
    protected static final String START_INDEX = "START_INDEX";

    /**
     * Packs everything the presenter needs into the extras. The two lists are cast to
     * Serializable, so they must be serializable list types such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static Intent getStartIntent(Context context, List<GetresultinfoquestionListItem> questionListItemDs,
                                        List<Content> contents, String res, String assessmentID, long countDown, String userId) {
        Intent intent = new Intent(context, AssessmentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUESTIONLISTLIST, (Serializable) questionListItemDs);
        bundle.putSerializable(CONTENTS, (Serializable) contents);
        bundle.putString(RES, res);
        bundle.putString(ASSESSMENTID, assessmentID);
        bundle.putString(USERID, userId);
        bundle.putLong(COUNTDOWN, countDown);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getStartIntentWithList(Context context, WorkItemStudent workListItem) {
        Intent intent = new Intent(context, AssessmentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("worklistitem", workListItem);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only when the frame is empty; this avoids stacking two fragments.
        AssessmentDetailFragment mainFragment =
            (AssessmentDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = AssessmentDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment,
                R.id.contentFrame);
        }

        // Create the presenter
        DaggerAssessmentDetailComponent.builder()
            .assessmentDetailPresenterModule(new AssessmentDetailPresenterModule(mainFragment))
            .dataRepositoryComponent(
                ((BigApplication) (getApplication())).getDataManagerComponent())
            .build()
            .inject(this);

        // Must run after inject, because mAssessmentDetailPresenter is null until the component
        // sets it. The unchecked casts return the lists stored by getStartIntent, and a missing
        // key yields null, or 0L for the countdown.
        Bundle mBundle = getIntent().getExtras();
        mAssessmentDetailPresenter.setWorkListItem(
            (List<GetresultinfoquestionListItem>) mBundle.getSerializable(QUESTIONLISTLIST),
            (List<Content>) mBundle.getSerializable(CONTENTS),
            mBundle.getString(RES),
            mBundle.getString(ASSESSMENTID), mBundle.getLong(COUNTDOWN),
            mBundle.getString(USERID));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot leave this screen; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
