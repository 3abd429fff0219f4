/*
 * Sets StudentActivity's mStudentPresenter field from a presenter provider. injectMembers throws
 * NullPointerException for a null activity before touching the provider; the static
 * injectMStudentPresenter assigns the field the same way but skips that check.
 */
package com.calmera.be.bigs.ui.student;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentActivity_MembersInjector
    implements MembersInjector<StudentActivity> {
  private final Provider<StudentPresenter> mStudentPresenterProvider;

  public StudentActivity_MembersInjector(
      Provider<StudentPresenter> mStudentPresenterProvider) {
    assert mStudentPresenterProvider != null;
    this.mStudentPresenterProvider = mStudentPresenterProvider;
  }

  public static MembersInjector<StudentActivity> create(
      Provider<StudentPresenter> mStudentPresenterProvider) {
    return new StudentActivity_MembersInjector(mStudentPresenterProvider);
  }

  @Override
  public void injectMembers(StudentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so injecting twice replaces the field with whatever the
    // provider returns the second time.
    instance.mStudentPresenter = mStudentPresenterProvider.get();
  }

  public static void injectMStudentPresenter(
      StudentActivity instance, Provider<StudentPresenter> mStudentPresenterProvider) {
    instance.mStudentPresenter = mStudentPresenterProvider.get();
  }
}
