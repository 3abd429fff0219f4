/*
 * Dagger members injector that fills the activity's presenter field from a Provider. create only
 * wraps the provider, and each injection calls get(), so the provider decides whether an instance
 * is new or shared.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentResultDetailActivity_MembersInjector implements MembersInjector<AssessmentResultDetailActivity> {
  private final Provider<AssessmentResultDetailPresenter> mAssessmentResultDetailPresenterProvider;

  public AssessmentResultDetailActivity_MembersInjector(Provider<AssessmentResultDetailPresenter> mAssessmentResultDetailPresenterProvider) {  
    assert mAssessmentResultDetailPresenterProvider != null;
    this.mAssessmentResultDetailPresenterProvider = mAssessmentResultDetailPresenterProvider;
  }

  public static MembersInjector<AssessmentResultDetailActivity> create(Provider<AssessmentResultDetailPresenter> mAssessmentResultDetailPresenterProvider) {  
      return new AssessmentResultDetailActivity_MembersInjector(mAssessmentResultDetailPresenterProvider);
  }

  @Override
  public void injectMembers(AssessmentResultDetailActivity instance) {  
    // A null target fails fast with an explicit message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAssessmentResultDetailPresenter = mAssessmentResultDetailPresenterProvider.get();
  }

  /**
   * Static variant for a single field, with no null check on instance.
   */
  public static void injectMAssessmentResultDetailPresenter(AssessmentResultDetailActivity instance, Provider<AssessmentResultDetailPresenter> mAssessmentResultDetailPresenterProvider) {
    instance.mAssessmentResultDetailPresenter = mAssessmentResultDetailPresenterProvider.get();
  }
}
