/*
 * Sets SettingActivity.mSettingPresenter from a SettingPresenter provider; DaggerSettingComponent
 * creates it in initialize and calls injectMembers from inject(SettingActivity).
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mSettingPresenterProvider) {  
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> mSettingPresenterProvider) {  
      return new SettingActivity_MembersInjector(mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // A null activity is rejected explicitly here, unlike a null provider, which only the assert
    // above checks.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  /**
   * Static way to set the field directly; it skips the null check on instance, so a null activity
   * fails with a plain NullPointerException.
   */
  public static void injectMSettingPresenter(SettingActivity instance, Provider<SettingPresenter> mSettingPresenterProvider) {
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }
}
