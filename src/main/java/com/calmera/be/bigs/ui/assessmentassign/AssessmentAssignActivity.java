/*
 * Hosts the assessment-assignment screen. It adds or reuses the fragment that acts as the contract
 * View, then builds the injection component around that fragment. Finally it passes the room id
 * from its start intent to the injected presenter.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class AssessmentAssignActivity extends AppCompatActivity {

  @Inject AssessmentAssignPresenter mPresenter;

  /**
   * The "roomId" key written here must match the one read at the end of onCreate.
   */
  public static Intent getStartIntent(Context context,String roomId) {
    Intent intent = new Intent(context, AssessmentAssignActivity.class);
    intent.putExtra("roomId",roomId);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.assessment_assign_act);

    AssessmentAssignFragment assessmentAssignFragment =
        (AssessmentAssignFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    // On recreation the fragment manager already holds the fragment, so a second one is not added
    // on top of it.
    if (assessmentAssignFragment == null) {
      assessmentAssignFragment = AssessmentAssignFragment.newInstance();
      ActivityUtils.addFragmentToActivity(
          getSupportFragmentManager(), assessmentAssignFragment, R.id.contentFrame);
    }

    // The fragment must exist before this point because the module is built around it as the View.
    DaggerAssessmentAssignComponent.builder()
        .assessmentAssignModule(new AssessmentAssignModule(assessmentAssignFragment))
        .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
        .build()
        .inject(this);

    // This runs after inject, because mPresenter is null until then.
    mPresenter.setRoomId(getIntent().getStringExtra("roomId"));
  }

}
