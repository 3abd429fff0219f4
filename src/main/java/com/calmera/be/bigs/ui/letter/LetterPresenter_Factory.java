/*
 * Builds a new LetterPresenter on every get. It draws the repository, the view and the scheduler
 * provider from their providers, calls the constructor, then runs the members injector on the new
 * instance and returns it.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LetterPresenter_Factory implements Factory<LetterPresenter> {
  private final MembersInjector<LetterPresenter> letterPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LetterContract.View> letterViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public LetterPresenter_Factory(
      MembersInjector<LetterPresenter> letterPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LetterContract.View> letterViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    assert letterPresenterMembersInjector != null;
    this.letterPresenterMembersInjector = letterPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert letterViewProvider != null;
    this.letterViewProvider = letterViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Construction comes before member injection, so the constructor's own setPresenter call runs
   * first and setUpListener runs second. MembersInjectors.injectMembers returns the same instance
   * it injected.
   */
  @Override
  public LetterPresenter get() {
    return MembersInjectors.injectMembers(
        letterPresenterMembersInjector,
        new LetterPresenter(
            dataRepositoryProvider.get(), letterViewProvider.get(), schedulerProvider.get()));
  }

  /**
   * Only stores the four providers, so no presenter exists until get is called.
   */
  public static Factory<LetterPresenter> create(
      MembersInjector<LetterPresenter> letterPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LetterContract.View> letterViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LetterPresenter_Factory(
        letterPresenterMembersInjector, dataRepositoryProvider, letterViewProvider, schedulerProvider);
  }
}
