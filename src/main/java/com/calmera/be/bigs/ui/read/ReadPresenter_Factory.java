/*
 * Dagger factory that builds a new ReadPresenter on each get from the repository, view and
 * scheduler providers, then runs the members injector on it. The constructor runs first, so the
 * presenter is registered with the view before setUpListener registers it again. create only wraps
 * the four providers, and nothing is built until get.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadPresenter_Factory implements Factory<ReadPresenter> {
  private final MembersInjector<ReadPresenter> readPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ReadContract.View> learnViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ReadPresenter_Factory(
      MembersInjector<ReadPresenter> readPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These checks run only when Java assertions are enabled.
    assert readPresenterMembersInjector != null;
    this.readPresenterMembersInjector = readPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReadPresenter get() {  
    // The providers are asked in constructor argument order. injectMembers calls setUpListener and
    // returns the same presenter instance.
    return MembersInjectors.injectMembers(
        readPresenterMembersInjector,
        new ReadPresenter(
            dataRepositoryProvider.get(), learnViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<ReadPresenter> create(
      MembersInjector<ReadPresenter> readPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadContract.View> learnViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new ReadPresenter_Factory(
        readPresenterMembersInjector, dataRepositoryProvider, learnViewProvider, schedulerProvider);
  }
}
