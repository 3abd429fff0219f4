/*
 * Fills the activity's presenter field from a provider, either for one instance through
 * injectMembers or through the static injectMPresenter. The value assigned is whatever the
 * provider's get returns at that moment.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentAssignActivity_MembersInjector
    implements MembersInjector<AssessmentAssignActivity> {
  private final Provider<AssessmentAssignPresenter> mPresenterProvider;

  public AssessmentAssignActivity_MembersInjector(Provider<AssessmentAssignPresenter> mPresenterProvider) {  
    // The assert only checks when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessmentAssignActivity> create(Provider<AssessmentAssignPresenter> mPresenterProvider) {  
      return new AssessmentAssignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentAssignActivity instance) {  
    // A null target is rejected up front with a NullPointerException carrying a descriptive
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AssessmentAssignActivity instance, Provider<AssessmentAssignPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
  
}
