/*
 * Fills ReadActivity's presenter field from a provider. injectMembers rejects a null activity
 * first. The static injectMReadPresenter makes the same assignment without that check, for callers
 * that already hold the instance and the provider.
 */
package com.calmera.be.bigs.ui.read;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadActivity_MembersInjector implements MembersInjector<ReadActivity> {
  private final Provider<ReadPresenter> mReadPresenterProvider;

  public ReadActivity_MembersInjector(Provider<ReadPresenter> mReadPresenterProvider) {
    assert mReadPresenterProvider != null;
    this.mReadPresenterProvider = mReadPresenterProvider;
  }

  public static MembersInjector<ReadActivity> create(
      Provider<ReadPresenter> mReadPresenterProvider) {
    return new ReadActivity_MembersInjector(mReadPresenterProvider);
  }

  @Override
  public void injectMembers(ReadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so injecting the same activity twice may assign a
    // different presenter, depending on the provider.
    instance.mReadPresenter = mReadPresenterProvider.get();
  }

  public static void injectMReadPresenter(
      ReadActivity instance, Provider<ReadPresenter> mReadPresenterProvider) {
    instance.mReadPresenter = mReadPresenterProvider.get();
  }
}
