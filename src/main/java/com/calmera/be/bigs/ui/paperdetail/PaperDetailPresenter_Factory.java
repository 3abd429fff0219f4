/*
 * Builds PaperDetailPresenter instances for dependency injection. get() takes a fresh
 * DataRepository, view and SchedulerProvider from the three providers, creates the presenter with
 * its constructor, then runs the members injector on it so that setUpListener is called before the
 * presenter is returned.
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaperDetailPresenter_Factory implements Factory<PaperDetailPresenter> {
  private final MembersInjector<PaperDetailPresenter> paperDetailPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<PaperDetailContract.View> paperDetailViewProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public PaperDetailPresenter_Factory(
      MembersInjector<PaperDetailPresenter> paperDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PaperDetailContract.View> paperDetailViewProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later, when get() is called.
    assert paperDetailPresenterMembersInjector != null;
    this.paperDetailPresenterMembersInjector = paperDetailPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert paperDetailViewProvider != null;
    this.paperDetailViewProvider = paperDetailViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaperDetailPresenter get() {
    // Each call builds a new presenter. The injector runs after the constructor, so setUpListener
    // sees a fully built object.
    return MembersInjectors.injectMembers(
        paperDetailPresenterMembersInjector,
        new PaperDetailPresenter(
            dataRepositoryProvider.get(),
            paperDetailViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and providers in a new factory without
   * calling any of them.
   */
  public static Factory<PaperDetailPresenter> create(
      MembersInjector<PaperDetailPresenter> paperDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PaperDetailContract.View> paperDetailViewProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaperDetailPresenter_Factory(
        paperDetailPresenterMembersInjector,
        dataRepositoryProvider,
        paperDetailViewProvider,
        schedulerProvider);
  }
}
