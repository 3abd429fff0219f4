/*
 * Builds DialogPresenter for Dagger in two steps: get reads a DataRepository, a view and a
 * scheduler provider from their providers, runs the constructor, which already calls setPresenter,
 * and then hands the new instance to the members injector, which calls setupListener. The
 * providers are read again on every get, so each call builds a fresh presenter. create is a static
 * shortcut taking the same four arguments as the constructor.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DialogPresenter_Factory implements Factory<DialogPresenter> {
  private final MembersInjector<DialogPresenter> dialogPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DialogContract.View> learnViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public DialogPresenter_Factory(
      MembersInjector<DialogPresenter> dialogPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DialogContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a missing
    // provider fails with NullPointerException on the first get.
    assert dialogPresenterMembersInjector != null;
    this.dialogPresenterMembersInjector = dialogPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DialogPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        dialogPresenterMembersInjector,
        new DialogPresenter(
            dataRepositoryProvider.get(),
            learnViewProvider.get(),
            schedulerProvider.get()));
  }

  public static Factory<DialogPresenter> create(
      MembersInjector<DialogPresenter> dialogPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DialogContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new DialogPresenter_Factory(
        dialogPresenterMembersInjector,
        dataRepositoryProvider,
        learnViewProvider,
        schedulerProvider);
  }
}
