/*
 * Fills UserInfoFragment's mSettingPresenter field from a Provider, so the fragment receives a
 * ready presenter without building one. injectMembers throws on a null fragment before touching
 * the provider.
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector
    implements MembersInjector<UserInfoFragment> {
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public UserInfoFragment_MembersInjector(
      Provider<SettingPresenter> mSettingPresenterProvider) {
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new UserInfoFragment_MembersInjector(mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly from outside the fragment, so it cannot be private. Each call
    // asks the provider again, which may return a different presenter depending on how it is
    // scoped.
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  public static void injectMSettingPresenter(UserInfoFragment instance,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }
}
