/*
 * Fills ChangePhoneFragment's mPresenter field from the stored provider, rejecting a null fragment
 * with NullPointerException before anything is set.
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneFragment_MembersInjector
    implements MembersInjector<ChangePhoneFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public ChangePhoneFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new ChangePhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get on the provider, so whether fragments share a presenter depends on
    // how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
