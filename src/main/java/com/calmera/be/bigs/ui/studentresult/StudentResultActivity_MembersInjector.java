/*
 * Fills the presenter field of a StudentResultActivity from a provider, either through an injector
 * instance or through the static helper.
 */
package com.calmera.be.bigs.ui.studentresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentResultActivity_MembersInjector implements MembersInjector<StudentResultActivity> {
  private final Provider<StudentResultPresenter> mStudentResultPresenterProvider;

  public StudentResultActivity_MembersInjector(
      Provider<StudentResultPresenter> mStudentResultPresenterProvider) {
    assert mStudentResultPresenterProvider != null;
    this.mStudentResultPresenterProvider = mStudentResultPresenterProvider;
  }

  public static MembersInjector<StudentResultActivity> create(
      Provider<StudentResultPresenter> mStudentResultPresenterProvider) {
    return new StudentResultActivity_MembersInjector(mStudentResultPresenterProvider);
  }

  @Override
  public void injectMembers(StudentResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStudentResultPresenter = mStudentResultPresenterProvider.get();
  }

  /**
   * This static form takes the provider on each call and does no null check on the activity, so a
   * null instance throws on the field write.
   */
  public static void injectMStudentResultPresenter(
      StudentResultActivity instance,
      Provider<StudentResultPresenter> mStudentResultPresenterProvider) {
    instance.mStudentResultPresenter = mStudentResultPresenterProvider.get();
  }
}
