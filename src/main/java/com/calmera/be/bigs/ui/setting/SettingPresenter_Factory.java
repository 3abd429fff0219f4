/*
 * Builds SettingPresenter on request. get() pulls a DataRepository, a view and a scheduler
 * provider from their providers, calls the constructor, and then runs the members injector on the
 * new instance. The order matters: the constructor needs all three dependencies, and the injector
 * calls setupListener, which expects a fully built presenter.
 */
package com.calmera.be.bigs.ui.setting;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SettingContract.View> settingViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingContract.View> settingViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts run only with assertions enabled. When disabled, a null provider surfaces as a
    // NullPointerException in get().
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert settingViewProvider != null;
    this.settingViewProvider = settingViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each get() builds a new presenter, since nothing here keeps one. Two injections through this
    // factory therefore yield two presenters, each holding its own CompositeSubscription.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(
            dataRepositoryProvider.get(), settingViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SettingContract.View> settingViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector,
        dataRepositoryProvider,
        settingViewProvider,
        schedulerProvider);
  }
}
