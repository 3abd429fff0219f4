/*
 * Sets ChangePwdFragment.mPresenter from a SettingPresenter provider; DaggerSettingComponent
 * creates one injector per component and calls injectMembers from inject(ChangePwdFragment).
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdFragment_MembersInjector implements MembersInjector<ChangePwdFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public ChangePwdFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled, so a null provider can get through and
    // fail later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePwdFragment> create(Provider<SettingPresenter> mPresenterProvider) {  
      return new ChangePwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
