/*
 * Hosts the project screen. onCreate inflates the layout, reuses or adds a ProjectFragment in
 * contentFrame, and builds DaggerProjectComponent with that fragment as the view to inject
 * mProjectPresenter. It then copies five intent extras into the presenter. The static getIntent
 * builds the launching Intent with those same extras.
 */
package com.calmera.be.bigs.ui.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class ProjectActivity extends BaseNoNavigationActivity {

    /**
     * Filled by inject() in onCreate and null before that.
     */
    @Inject
    ProjectPresenter mProjectPresenter;

    public static final String TYPE = "TYPE";
    public static final String STUDENTID = "STUDENTID";
    public static final String ROOMID = "ROOMID";
    public static final String QUESTIONID = "QUESTIONID";
    public static final String WORKID = "WORKID";

    /**
     * The extra keys are the constants above, which onCreate reads back, so both sides must use
     * the same keys.
     */
    public static Intent getIntent(Context context,
                                   String type,
                                   String studentId,
                                   String roomId,
                                   String questionId,
                                   String workId) {
        Intent intent = new Intent(context, ProjectActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(STUDENTID, studentId);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(QUESTIONID, questionId);
        intent.putExtra(WORKID, workId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.project_act);

        // After a configuration change the fragment manager restores the existing fragment, so it
        // is looked up first to avoid adding a second copy.
        ProjectFragment mainFragment =
                (ProjectFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = ProjectFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerProjectComponent.builder()
                .projectPresenterModule(new ProjectPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        // Runs after inject(), because mProjectPresenter is null until then; any missing extra
        // reaches its setter as null.
        mProjectPresenter.setType(getIntent().getStringExtra(TYPE));
        mProjectPresenter.setStudentId((getIntent().getStringExtra(STUDENTID)));
        mProjectPresenter.setRoomId((getIntent().getStringExtra(ROOMID)));
        mProjectPresenter.setQuestionId((getIntent().getStringExtra(QUESTIONID)));
        mProjectPresenter.setWorkId((getIntent().getStringExtra(WORKID)));

    }
}
