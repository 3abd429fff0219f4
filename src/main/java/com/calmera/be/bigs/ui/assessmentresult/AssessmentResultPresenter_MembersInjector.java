/*
 * Runs AssessmentResultPresenter's @Inject method setupListener on an existing presenter. It has
 * no fields to fill, so it needs no providers.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import dagger.MembersInjector;

public final class AssessmentResultPresenter_MembersInjector implements MembersInjector<AssessmentResultPresenter> {  
  public AssessmentResultPresenter_MembersInjector() {  
  }

  public static MembersInjector<AssessmentResultPresenter> create() {  
    return new AssessmentResultPresenter_MembersInjector();
  }


  @Override
  public void injectMembers(AssessmentResultPresenter instance) {  
     // A null presenter is rejected with a NullPointerException before setupListener is called.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(AssessmentResultPresenter instance) {  
    instance.setupListener();
  }
}
