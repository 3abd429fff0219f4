/*
 * Performs member injection for the presenter, which here means calling its @Inject method
 * setupListener. injectMembers rejects a null presenter first. The static injectSetupListener
 * makes the same call without that check.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import dagger.MembersInjector;

public final class AssessmentResultDetailPresenter_MembersInjector implements MembersInjector<AssessmentResultDetailPresenter> {
  public AssessmentResultDetailPresenter_MembersInjector() {  
  }

  public static MembersInjector<AssessmentResultDetailPresenter> create() {  
      return new AssessmentResultDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AssessmentResultDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(AssessmentResultDetailPresenter instance) {
    instance.setupListener();
  }
}
