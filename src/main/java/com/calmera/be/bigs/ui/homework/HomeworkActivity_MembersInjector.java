/*
 * Fills HomeworkActivity's presenter field from a provider. injectMembers rejects a null activity
 * with NullPointerException and then assigns from the provider. The static helper does the same
 * assignment with a provider passed by the caller, without that null check.
 */
package com.calmera.be.bigs.ui.homework;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkActivity_MembersInjector implements MembersInjector<HomeworkActivity> {
  private final Provider<HomeworkPresenter> mHomeworkPresenterProvider;

  public HomeworkActivity_MembersInjector(Provider<HomeworkPresenter> mHomeworkPresenterProvider) {
    assert mHomeworkPresenterProvider != null;
    this.mHomeworkPresenterProvider = mHomeworkPresenterProvider;
  }

  public static MembersInjector<HomeworkActivity> create(Provider<HomeworkPresenter> mHomeworkPresenterProvider) {
    return new HomeworkActivity_MembersInjector(mHomeworkPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the instance depends on how the provider is
    // built.
    instance.mHomeworkPresenter = mHomeworkPresenterProvider.get();
  }

  public static void injectMHomeworkPresenter(HomeworkActivity instance, Provider<HomeworkPresenter> mHomeworkPresenterProvider) {
    instance.mHomeworkPresenter = mHomeworkPresenterProvider.get();
  }
}
