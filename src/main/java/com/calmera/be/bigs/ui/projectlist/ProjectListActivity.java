/*
 * Hosts the project list screen. It shows a ProjectListFragment, builds the component with that
 * fragment as the view, and hands the presenter the type and student id stored by the static
 * getIntent under the TYPE and STUDENTID keys.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class ProjectListActivity extends BaseNoNavigationActivity {

    @Inject
    ProjectListPresenter mProjectListPresenter;

    public static final String TYPE = "TYPE";
    public static final String STUDENTID = "STUDENTID";


    public static Intent getIntent(Context context, String type, String studentId) {
        Intent intent = new Intent(context, ProjectListActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(STUDENTID, studentId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_list_act);

        ProjectListFragment mainFragment =
                (ProjectListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After a recreation the fragment manager may already hold the fragment, so a new one is
        // added only when none is found, which avoids a duplicate in contentFrame.
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = ProjectListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        DaggerProjectListComponent.builder()
                .projectListPresenterModule(new ProjectListPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        // This no-argument getIntent() is the Activity's own, not the static factory above.
        // Injection must run first, or the presenter field is still null.
        mProjectListPresenter.setStudentId(getIntent().getStringExtra(STUDENTID));
        mProjectListPresenter.setType(getIntent().getStringExtra(TYPE));


    }
}
