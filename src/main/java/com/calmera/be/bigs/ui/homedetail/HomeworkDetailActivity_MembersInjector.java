/*
 * Assigns HomeworkDetailActivity's presenter field from a provider, either through injectMembers,
 * which uses the provider held since construction, or through the static single-field method.
 */
package com.calmera.be.bigs.ui.homedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkDetailActivity_MembersInjector
    implements MembersInjector<HomeworkDetailActivity> {
  private final Provider<HomeworkDetailPresenter> mHomeworkDetailPresenterProvider;

  public HomeworkDetailActivity_MembersInjector(
      Provider<HomeworkDetailPresenter> mHomeworkDetailPresenterProvider) {
    // This assert runs only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert mHomeworkDetailPresenterProvider != null;
    this.mHomeworkDetailPresenterProvider = mHomeworkDetailPresenterProvider;
  }

  public static MembersInjector<HomeworkDetailActivity> create(
      Provider<HomeworkDetailPresenter> mHomeworkDetailPresenterProvider) {
    return new HomeworkDetailActivity_MembersInjector(mHomeworkDetailPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomeworkDetailPresenter = mHomeworkDetailPresenterProvider.get();
  }

  /**
   * Uses the provider passed as an argument rather than the stored one, and does not null-check
   * the instance.
   */
  public static void injectMHomeworkDetailPresenter(
      HomeworkDetailActivity instance,
      Provider<HomeworkDetailPresenter> mHomeworkDetailPresenterProvider) {
    instance.mHomeworkDetailPresenter = mHomeworkDetailPresenterProvider.get();
  }
}
