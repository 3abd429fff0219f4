/*
 * Hosts the assessment report screen. onCreate reuses or adds an AssessmentReportFragment in the
 * content frame, then builds an AssessmentReportComponent around that fragment to inject
 * mPresenter. Only after injection does it hand the presenter the assessment id, title and paper
 * id taken from the start intent.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class AssessmentReportActivity extends BaseNoNavigationActivity {

    private static final String ASSESSMENTID = "ASSESSMENTID";
    private static final String TITLE = "TITLE";
    private static final String PAPERID = "PAPERID";
    @Inject
    AssessmentReportPresenter mPresenter;


    /**
     * Callers should build the launch intent here so the extra keys match the ones onCreate reads
     * back.
     */
    public static Intent getStartIntent(Context context, String assessmentId, String title, String paperId) {
        Intent intent = new Intent(context, AssessmentReportActivity.class);
        intent.putExtra(ASSESSMENTID, assessmentId);
        intent.putExtra(TITLE, title);
        intent.putExtra(PAPERID, paperId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_report_act);

        // After a configuration change the fragment manager still holds the earlier fragment, so
        // it is reused and not added twice.
        AssessmentReportFragment assessmentReportFragment = (AssessmentReportFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (assessmentReportFragment == null) {
            assessmentReportFragment = AssessmentReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), assessmentReportFragment, R.id.contentFrame);
        }

        // The component is built after the fragment is settled so the module receives the same
        // fragment instance that is on screen. inject sets mPresenter, which the next statement
        // needs.
        DaggerAssessmentReportComponent.builder()
                .assessmentReportModule(new AssessmentReportModule(assessmentReportFragment))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);


        // The literal keys "ASSESSMENTID" and "TITLE" equal the values of the private constants
        // used by getStartIntent, so the lookups match.
        mPresenter.setAssessmentId(getIntent().getStringExtra("ASSESSMENTID"), getIntent().getStringExtra("TITLE"),
                getIntent().getStringExtra(PAPERID));
    }
}
