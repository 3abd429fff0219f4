/*
 * Hosts the student assessment list screen. onCreate places a StudentAssessmentListFragment in
 * contentFrame, or reuses one the fragment manager already holds. It then builds the component
 * from the application's repository component and a module wrapping that fragment, which fills the
 * injected presenter field. Activity results are passed on to the same fragment.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class StudentAssessmentListActivity extends BaseNoNavigationActivity {
    /**
     * This field stays null until the inject call at the end of onCreate has run.
     */
    @Inject
    StudentAssessmentListPresenter mStudentAssessmentListPresenter;

    /**
     * The intent carries no extras, so the screen needs no input from its caller.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, StudentAssessmentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_assessment_list_act);

        // After a recreation the fragment manager may already have restored the fragment, so it is
        // looked up first; adding it unconditionally would stack a second copy in contentFrame.
        StudentAssessmentListFragment studentAssessmentListFragment = (StudentAssessmentListFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Whichever fragment ends up in contentFrame, new or restored, is the one wrapped by the
        // module as the presenter's view.
        if (studentAssessmentListFragment == null) {
            studentAssessmentListFragment = StudentAssessmentListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    studentAssessmentListFragment, R.id.contentFrame);
        }

        /* Setup MVP using Dagger. */
        DaggerStudentAssessmentListComponent.builder()
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .studentAssessmentListModule(new StudentAssessmentListModule(studentAssessmentListFragment))
                .build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment in contentFrame, where onCreate put it.
        StudentAssessmentListFragment studentAssessmentListFragment = (StudentAssessmentListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        studentAssessmentListFragment.onActivityResult(requestCode, resultCode, data);
    }
}
