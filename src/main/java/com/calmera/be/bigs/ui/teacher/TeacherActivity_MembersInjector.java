/*
 * Dagger members injector that fills TeacherActivity's mTeacherPresenter field from the provider
 * it was created with. injectMembers rejects a null activity, while the static
 * injectMTeacherPresenter sets the same field from any given provider without that check.
 */
package com.calmera.be.bigs.ui.teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherActivity_MembersInjector implements MembersInjector<TeacherActivity> {
  private final Provider<TeacherPresenter> mTeacherPresenterProvider;

  public TeacherActivity_MembersInjector(Provider<TeacherPresenter> mTeacherPresenterProvider) {
    assert mTeacherPresenterProvider != null;
    this.mTeacherPresenterProvider = mTeacherPresenterProvider;
  }

  public static MembersInjector<TeacherActivity> create(Provider<TeacherPresenter> mTeacherPresenterProvider) {
      return new TeacherActivity_MembersInjector(mTeacherPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherActivity instance) {
    // The explicit check makes a null activity fail with a clear message rather than a bare
    // field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTeacherPresenter = mTeacherPresenterProvider.get();
  }

  public static void injectMTeacherPresenter(TeacherActivity instance, Provider<TeacherPresenter> mTeacherPresenterProvider) {
    instance.mTeacherPresenter = mTeacherPresenterProvider.get();
  }
}
