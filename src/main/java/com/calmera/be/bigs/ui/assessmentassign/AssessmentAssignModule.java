/*
 * Supplies the two bindings the presenter needs from this screen: the View given at construction,
 * which is the fragment in the activity, and the shared scheduler provider instance.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class AssessmentAssignModule {

  private final AssessmentAssignContract.View mView;

  public AssessmentAssignModule(AssessmentAssignContract.View view) {
    mView = view;
  }

  @Provides
  AssessmentAssignContract.View provideAssessmentAssignContactView() {
    return mView;
  }

  @Provides
  BaseSchedulerProvider provideSchedulerProvider() {
    return SchedulerProvider.getInstance();
  }
}
