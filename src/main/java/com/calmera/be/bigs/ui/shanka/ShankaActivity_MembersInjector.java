/*
 * Sets an activity's mShankaPresenter field from a presenter provider. It does this either through
 * an instance built with create and used via injectMembers, or through the static
 * injectMShankaPresenter with a provider passed on each call.
 */
package com.calmera.be.bigs.ui.shanka;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShankaActivity_MembersInjector implements MembersInjector<ShankaActivity> {
  private final Provider<ShankaPresenter> mShankaPresenterProvider;

  public ShankaActivity_MembersInjector(Provider<ShankaPresenter> mShankaPresenterProvider) {
    assert mShankaPresenterProvider != null;
    this.mShankaPresenterProvider = mShankaPresenterProvider;
  }

  public static MembersInjector<ShankaActivity> create(Provider<ShankaPresenter> mShankaPresenterProvider) {
    return new ShankaActivity_MembersInjector(mShankaPresenterProvider);
  }

  @Override
  public void injectMembers(ShankaActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShankaPresenter = mShankaPresenterProvider.get();
  }

  public static void injectMShankaPresenter(ShankaActivity instance, Provider<ShankaPresenter> mShankaPresenterProvider) {
    // Calls get on every use, so the field receives whatever the provider returns for that call.
    instance.mShankaPresenter = mShankaPresenterProvider.get();
  }
}
