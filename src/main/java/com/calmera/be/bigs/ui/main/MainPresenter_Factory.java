/*
 * Dagger factory that builds a MainPresenter from three providers. Each provider is called afresh
 * inside get(), so every call yields a new presenter holding whatever instances the providers
 * return at that moment. The constructor checks the providers for null only through assertions,
 * which run only when assertions are enabled.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<MainContract.View> learnViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public MainPresenter_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MainContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new MainPresenter on every call, and that presenter registers itself with the
   * supplied view from its own constructor.
   */
  @Override
  public MainPresenter get() {
    return new MainPresenter(
        dataRepositoryProvider.get(), learnViewProvider.get(), schedulerProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MainContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new MainPresenter_Factory(dataRepositoryProvider, learnViewProvider, schedulerProvider);
  }
}
