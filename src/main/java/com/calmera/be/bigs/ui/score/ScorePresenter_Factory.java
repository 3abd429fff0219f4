/*
 * Builds a ScorePresenter by asking one provider each for a view, a DataRepository and a
 * BaseSchedulerProvider, constructing the presenter, and then running the members injector on it.
 * Keeping the injector separate from the constructor arguments fixes the order: the constructor
 * first, then member injection on the finished object.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  private final MembersInjector<ScorePresenter> scorePresenterMembersInjector;
  private final Provider<ScoreContract.View> learnViewProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ScorePresenter_Factory(
      MembersInjector<ScorePresenter> scorePresenterMembersInjector,
      Provider<ScoreContract.View> learnViewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    assert scorePresenterMembersInjector != null;
    this.scorePresenterMembersInjector = scorePresenterMembersInjector;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScorePresenter get() {
    // Each get makes a new presenter and asks every provider afresh; because injection comes after
    // construction, the setUpListener call made by ScorePresenter_MembersInjector runs only once
    // the constructor has returned.
    return MembersInjectors.injectMembers(
        scorePresenterMembersInjector,
        new ScorePresenter(
            learnViewProvider.get(),
            dataRepositoryProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point equal to the constructor, for wiring code that works through the Factory
   * interface.
   */
  public static Factory<ScorePresenter> create(
      MembersInjector<ScorePresenter> scorePresenterMembersInjector,
      Provider<ScoreContract.View> learnViewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ScorePresenter_Factory(
        scorePresenterMembersInjector, learnViewProvider, dataRepositoryProvider, schedulerProvider);
  }
}
