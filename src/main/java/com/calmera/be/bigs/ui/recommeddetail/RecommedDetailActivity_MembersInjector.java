/*
 * Stores a presenter taken from the provider into the injected field of RecommedDetailActivity.
 * injectMembers rejects a null activity, while the static helper does the same assignment without
 * that check.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommedDetailActivity_MembersInjector implements MembersInjector<RecommedDetailActivity> {
  private final Provider<RecommedDetailPresenter> mMessageDetailPresenterProvider;

  public RecommedDetailActivity_MembersInjector(
      Provider<RecommedDetailPresenter> mMessageDetailPresenterProvider) {
    // Java assertions only run when they are enabled, so a null provider would otherwise fail
    // later, at get.
    assert mMessageDetailPresenterProvider != null;
    this.mMessageDetailPresenterProvider = mMessageDetailPresenterProvider;
  }

  public static MembersInjector<RecommedDetailActivity> create(
      Provider<RecommedDetailPresenter> mMessageDetailPresenterProvider) {
    return new RecommedDetailActivity_MembersInjector(mMessageDetailPresenterProvider);
  }

  @Override
  public void injectMembers(RecommedDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so injecting twice stores whatever the provider returns
    // the second time.
    instance.mMessageDetailPresenter = mMessageDetailPresenterProvider.get();
  }

  public static void injectMMessageDetailPresenter(RecommedDetailActivity instance,
      Provider<RecommedDetailPresenter> mMessageDetailPresenterProvider) {
    instance.mMessageDetailPresenter = mMessageDetailPresenterProvider.get();
  }
}
