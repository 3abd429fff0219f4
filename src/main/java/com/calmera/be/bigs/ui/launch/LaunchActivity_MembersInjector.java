/*
 * Injects the activity's presenter field, pulling one presenter from the provider on each call.
 */
package com.calmera.be.bigs.ui.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector
    implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> mLaunchPresenterProvider;

  public LaunchActivity_MembersInjector(
      Provider<LaunchPresenter> mLaunchPresenterProvider) {
    assert mLaunchPresenterProvider != null;
    this.mLaunchPresenterProvider = mLaunchPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenter> mLaunchPresenterProvider) {
    return new LaunchActivity_MembersInjector(mLaunchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Rejects a null activity before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLaunchPresenter = mLaunchPresenterProvider.get();
  }

  /**
   * Sets the same field without the null check done in injectMembers.
   */
  public static void injectMLaunchPresenter(
      LaunchActivity instance, Provider<LaunchPresenter> mLaunchPresenterProvider) {
    instance.mLaunchPresenter = mLaunchPresenterProvider.get();
  }
}
