/*
 * Assigns a presenter to ScoreActivity's injected field, fetching it from the presenter provider
 * on every call.
 */
package com.calmera.be.bigs.ui.score;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreActivity_MembersInjector implements MembersInjector<ScoreActivity> {
  private final Provider<ScorePresenter> mScorePresenterProvider;

  public ScoreActivity_MembersInjector(Provider<ScorePresenter> mScorePresenterProvider) {
    assert mScorePresenterProvider != null;
    this.mScorePresenterProvider = mScorePresenterProvider;
  }

  public static MembersInjector<ScoreActivity> create(
      Provider<ScorePresenter> mScorePresenterProvider) {
    return new ScoreActivity_MembersInjector(mScorePresenterProvider);
  }

  @Override
  public void injectMembers(ScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScorePresenter = mScorePresenterProvider.get();
  }

  /**
   * Static form that sets the one field from any provider; unlike injectMembers, it does not check
   * the instance for null.
   */
  public static void injectMScorePresenter(
      ScoreActivity instance, Provider<ScorePresenter> mScorePresenterProvider) {
    instance.mScorePresenter = mScorePresenterProvider.get();
  }
}
