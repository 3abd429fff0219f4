/*
 * Assigns AssessmentResultActivity's presenter field from a Provider held since construction. Each
 * injection calls get once, so the activity keeps whatever the provider returns at that moment.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentResultActivity_MembersInjector implements MembersInjector<AssessmentResultActivity> {
  private final Provider<AssessmentResultPresenter> mAssessmentResultPresenterProvider;

  public AssessmentResultActivity_MembersInjector(Provider<AssessmentResultPresenter> mAssessmentResultPresenterProvider) {  
    assert mAssessmentResultPresenterProvider != null;
    this.mAssessmentResultPresenterProvider = mAssessmentResultPresenterProvider;
  }

  public static MembersInjector<AssessmentResultActivity> create(Provider<AssessmentResultPresenter> mAssessmentResultPresenterProvider) {  
      return new AssessmentResultActivity_MembersInjector(mAssessmentResultPresenterProvider);
  }




  @Override
  public void injectMembers(AssessmentResultActivity instance) {  
     // A null activity is rejected with a NullPointerException before the provider is touched.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAssessmentResultPresenter = mAssessmentResultPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMAssessmentResultPresenter(AssessmentResultActivity instance, Provider<AssessmentResultPresenter> mAssessmentResultPresenterProvider) {  
    instance.mAssessmentResultPresenter = mAssessmentResultPresenterProvider.get();
  }
}
