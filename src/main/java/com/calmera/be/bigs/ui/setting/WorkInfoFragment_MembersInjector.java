/*
 * Dagger's member injector for WorkInfoFragment: it keeps a provider for SettingPresenter, and
 * injectMembers rejects a null fragment and then sets that fragment's mPresenter field from the
 * provider.
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkInfoFragment_MembersInjector implements MembersInjector<WorkInfoFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public WorkInfoFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkInfoFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new WorkInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made on every injection, so each fragment receives whatever the provider
    // supplies at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
