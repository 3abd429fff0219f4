/*
 * Builds presenters: each get takes a view and a repository from their providers, constructs a
 * LaunchPresenter with them, then hands it to the members injector, which calls setUpListener.
 */
package com.calmera.be.bigs.ui.launch;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final MembersInjector<LaunchPresenter> launchPresenterMembersInjector;

  private final Provider<LaunchContract.View> launchViewProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public LaunchPresenter_Factory(
      MembersInjector<LaunchPresenter> launchPresenterMembersInjector,
      Provider<LaunchContract.View> launchViewProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in get.
    assert launchPresenterMembersInjector != null;
    this.launchPresenterMembersInjector = launchPresenterMembersInjector;
    assert launchViewProvider != null;
    this.launchViewProvider = launchViewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Construction comes before method injection, so setUpListener sees the final fields already
    // set, and the injected instance is the one returned.
    return MembersInjectors.injectMembers(
        launchPresenterMembersInjector,
        new LaunchPresenter(launchViewProvider.get(), dataRepositoryProvider.get()));
  }

  public static Factory<LaunchPresenter> create(
      MembersInjector<LaunchPresenter> launchPresenterMembersInjector,
      Provider<LaunchContract.View> launchViewProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new LaunchPresenter_Factory(
        launchPresenterMembersInjector, launchViewProvider, dataRepositoryProvider);
  }
}
