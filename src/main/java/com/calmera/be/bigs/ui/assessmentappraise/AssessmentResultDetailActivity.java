/*
 * Opens a full-screen screen that shows the result detail of one assessment question by handing
 * answer items, contents, location, question id and student id to a presenter. getStartIntent
 * packs these values into the Intent extras, and onCreate reads them back under the same keys.
 * onCreate reuses or adds the fragment, builds the Dagger component that binds the presenter to
 * that fragment and the application's data repository component, and only then passes the extras
 * to the injected presenter.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AssessmentResultDetailActivity extends AppCompatActivity {

    protected static final String TAG = "AssessmentResultDetailActivity";

    protected static final String LOCATION = "LOCATION";
    protected static final String POSITION = "POSITION";
    protected static final String ANS = "ANS";
    protected static final String TYPE = "TYPE";
    protected static final String STUDENTID = "STUDENTID";
    protected static final String CONTENTS = "CONTENTS";

    @Inject
    AssessmentResultDetailPresenter mAssessmentResultDetailPresenter;

    public static Intent getStartIntent(Context context, String location, List<GetresultinfoquestionListItem> mGetresultinfoquestionListItems, List<Content> contents, int questionId, String studentId) {
        Intent intent = new Intent(context, AssessmentResultDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString(LOCATION, location);
        // The casts throw ClassCastException at runtime if the given List implementations are not
        // Serializable.
        bundle.putSerializable(ANS, (Serializable) mGetresultinfoquestionListItems);
        bundle.putSerializable(CONTENTS, (Serializable) contents);
        // questionId is stored under the TYPE key, and onCreate reads it back as the presenter's
        // third argument.
        bundle.putInt(TYPE, questionId);
        bundle.putString(STUDENTID, studentId);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        View decorView = getWindow().getDecorView();
        // These flags hide both the navigation and status bars for an immersive view.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        decorView.setSystemUiVisibility(uiOptions);

        // After a configuration change the fragment manager restores the fragment, so a new one is
        // added only when contentFrame is empty, which keeps it from being stacked twice.
        AssessmentResultDetailFragment mMainFragment =
                (AssessmentResultDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mMainFragment == null) {
            // Create the fragment
            mMainFragment = AssessmentResultDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mMainFragment, R.id.contentFrame);
        }

        // Injection has to run before the presenter field is used below, and the module receives
        // the exact fragment found or created above as the view.
        DaggerAssessmentResultDetailComponent.builder()
                .assessmentResultDetailPresenterModule(new AssessmentResultDetailPresenterModule(mMainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(this);

        Bundle mBundle = getIntent().getExtras();

        // The intent must come from getStartIntent; without extras mBundle is null and this call
        // throws. The fourth argument is always false here.
        mAssessmentResultDetailPresenter.setWorkListItem(
            mBundle.getString(LOCATION),
            (List<GetresultinfoquestionListItem>) mBundle.getSerializable(ANS),
            mBundle.getInt(TYPE),
            false,
            mBundle.getString(STUDENTID),
            (List<Content>) mBundle.getSerializable(CONTENTS)
        );
    }

}
