/*
 * Fills the activity's presenter field from a provider. injectMembers and the static helper both
 * assign the field, and only injectMembers checks the activity for null.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentAssessmentListActivity_MembersInjector
    implements MembersInjector<StudentAssessmentListActivity> {
  /**
   * This is the same presenter provider that the component builds, so each injection takes its
   * value from there.
   */
  private final Provider<StudentAssessmentListPresenter> mStudentAssessmentListPresenterProvider;

  public StudentAssessmentListActivity_MembersInjector(
      Provider<StudentAssessmentListPresenter> mStudentAssessmentListPresenterProvider) {
    assert mStudentAssessmentListPresenterProvider != null;
    this.mStudentAssessmentListPresenterProvider = mStudentAssessmentListPresenterProvider;
  }

  public static MembersInjector<StudentAssessmentListActivity> create(
      Provider<StudentAssessmentListPresenter> mStudentAssessmentListPresenterProvider) {
    return new StudentAssessmentListActivity_MembersInjector(mStudentAssessmentListPresenterProvider);
  }

  @Override
  public void injectMembers(StudentAssessmentListActivity instance) {
    // A null activity is rejected with a clear message before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried at injection time, so the presenter is created only once the
    // activity asks for it.
    instance.mStudentAssessmentListPresenter = mStudentAssessmentListPresenterProvider.get();
  }

  /**
   * This helper assigns only this one field, without the null check that injectMembers performs.
   */
  public static void injectMStudentAssessmentListPresenter(
      StudentAssessmentListActivity instance,
      Provider<StudentAssessmentListPresenter> mStudentAssessmentListPresenterProvider) {
    instance.mStudentAssessmentListPresenter = mStudentAssessmentListPresenterProvider.get();
  }
}
