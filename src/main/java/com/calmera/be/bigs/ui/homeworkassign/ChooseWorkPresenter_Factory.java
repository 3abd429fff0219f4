/*
 * Builds a new ChooseWorkPresenter on every get(). It pulls a repository, a view and a scheduler
 * provider from the three providers, runs the constructor, then passes the object through the
 * members injector, which calls setupListener. Nothing is cached here, so any sharing of
 * presenters depends on the component that uses this factory.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChooseWorkPresenter_Factory implements Factory<ChooseWorkPresenter> {
  private final MembersInjector<ChooseWorkPresenter> chooseWorkPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ChooseWorkContract.View> chooseWorkViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ChooseWorkPresenter_Factory(
      MembersInjector<ChooseWorkPresenter> chooseWorkPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChooseWorkContract.View> chooseWorkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Asserts are checked only when assertions are enabled. Otherwise a null provider shows up as
    // a NullPointerException on the first get().
    assert chooseWorkPresenterMembersInjector != null;
    this.chooseWorkPresenterMembersInjector = chooseWorkPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert chooseWorkViewProvider != null;
    this.chooseWorkViewProvider = chooseWorkViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChooseWorkPresenter get() {
    // The constructor runs first, including its own setPresenter call. Only then does the injector
    // run setupListener on the finished object, and the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        chooseWorkPresenterMembersInjector,
        new ChooseWorkPresenter(
            dataRepositoryProvider.get(), chooseWorkViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<ChooseWorkPresenter> create(
      MembersInjector<ChooseWorkPresenter> chooseWorkPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChooseWorkContract.View> chooseWorkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ChooseWorkPresenter_Factory(
        chooseWorkPresenterMembersInjector,
        dataRepositoryProvider,
        chooseWorkViewProvider,
        schedulerProvider);
  }
}
