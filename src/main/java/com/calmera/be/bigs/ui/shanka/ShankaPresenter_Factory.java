/*
 * Builds a new ShankaPresenter on every get(): it reads the repository, view and scheduler
 * provider from their providers, passes them to the constructor, and then runs the members
 * injector on the result before returning it. Because the constructor already calls setPresenter
 * on the view and the injector calls setupListener, the view is handed the same presenter twice
 * per build.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShankaPresenter_Factory implements Factory<ShankaPresenter> {
  private final MembersInjector<ShankaPresenter> shankaPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ShankaContract.View> learnViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * The asserts are active only with assertions enabled; without them null providers are kept and
   * fail at get().
   */
  public ShankaPresenter_Factory(
      MembersInjector<ShankaPresenter> shankaPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ShankaContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    assert shankaPresenterMembersInjector != null;
    this.shankaPresenterMembersInjector = shankaPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShankaPresenter get() {
    // injectMembers returns the instance it was given, so the caller receives the presenter after
    // setupListener has run.
    return MembersInjectors.injectMembers(
        shankaPresenterMembersInjector,
        new ShankaPresenter(
            dataRepositoryProvider.get(), learnViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<ShankaPresenter> create(
      MembersInjector<ShankaPresenter> shankaPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ShankaContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ShankaPresenter_Factory(
        shankaPresenterMembersInjector, dataRepositoryProvider, learnViewProvider, schedulerProvider);
  }
}
