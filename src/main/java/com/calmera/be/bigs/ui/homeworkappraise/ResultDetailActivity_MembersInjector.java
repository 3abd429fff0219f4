/*
 * Fills the activity's @Inject presenter field: injectMembers asks the held Provider for a
 * ResultDetailPresenter and assigns mResultDetailPresenter directly, which needs that field to be
 * non-private.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultDetailActivity_MembersInjector implements MembersInjector<ResultDetailActivity> {
  private final Provider<ResultDetailPresenter> mResultDetailPresenterProvider;

  public ResultDetailActivity_MembersInjector(
      Provider<ResultDetailPresenter> mResultDetailPresenterProvider) {
    assert mResultDetailPresenterProvider != null;
    this.mResultDetailPresenterProvider = mResultDetailPresenterProvider;
  }

  public static MembersInjector<ResultDetailActivity> create(
      Provider<ResultDetailPresenter> mResultDetailPresenterProvider) {
    return new ResultDetailActivity_MembersInjector(mResultDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ResultDetailActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResultDetailPresenter = mResultDetailPresenterProvider.get();
  }

  /**
   * Static form that injects from a caller-supplied provider without an injector instance.
   */
  public static void injectMResultDetailPresenter(
      ResultDetailActivity instance,
      Provider<ResultDetailPresenter> mResultDetailPresenterProvider) {
    instance.mResultDetailPresenter = mResultDetailPresenterProvider.get();
  }
}
