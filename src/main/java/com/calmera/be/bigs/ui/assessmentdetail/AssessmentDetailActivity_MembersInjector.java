/*
 * Sets the activity's presenter field from a Provider. injectMembers rejects a null activity and
 * then assigns whatever the provider returns, while the static helper assigns the same field
 * without the null check.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentDetailActivity_MembersInjector implements MembersInjector<AssessmentDetailActivity> {
  private final Provider<AssessmentDetailPresenter> mAssessmentDetailPresenterProvider;

  public AssessmentDetailActivity_MembersInjector(Provider<AssessmentDetailPresenter> mAssessmentDetailPresenterProvider) {  
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // later at get().
    assert mAssessmentDetailPresenterProvider != null;
    this.mAssessmentDetailPresenterProvider = mAssessmentDetailPresenterProvider;
  }

  public static MembersInjector<AssessmentDetailActivity> create(Provider<AssessmentDetailPresenter> mAssessmentDetailPresenterProvider) {  
      return new AssessmentDetailActivity_MembersInjector(mAssessmentDetailPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  instance.mAssessmentDetailPresenter = mAssessmentDetailPresenterProvider.get();
  }

  public static void injectMAssessmentDetailPresenter(AssessmentDetailActivity instance, Provider<AssessmentDetailPresenter> mAssessmentDetailPresenterProvider) {
    instance.mAssessmentDetailPresenter = mAssessmentDetailPresenterProvider.get();
  }
}
