/*
 * Keeps one provider of MainPresenter and writes its result into MainActivity.mMainPresenter,
 * either through injectMembers or through the static injectMMainPresenter with a provider the
 * caller passes in.
 */
package com.calmera.be.bigs.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity.mMainPresenter from the provider; it calls get() once per injectMembers call.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at get() during
    // injection.
    assert mMainPresenterProvider != null;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mMainPresenterProvider) {  
    return new MainActivity_MembersInjector(mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainPresenter = mMainPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance, so a null activity fails on the field
   * write.
   */
  public static void injectMMainPresenter(MainActivity instance, Provider<MainPresenter> mMainPresenterProvider) {  
    instance.mMainPresenter = mMainPresenterProvider.get();
  }
}
