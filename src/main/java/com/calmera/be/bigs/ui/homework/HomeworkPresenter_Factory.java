/*
 * Builds HomeworkPresenter instances for Dagger. get pulls a repository, a view and a scheduler
 * provider from their providers, constructs the presenter, and then passes it through the members
 * injector before returning it. Each get call creates a new presenter, since nothing here caches
 * the result.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkPresenter_Factory implements Factory<HomeworkPresenter> {
  private final MembersInjector<HomeworkPresenter> homeworkPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<HomeworkContract.View> homeworkViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public HomeworkPresenter_Factory(
      MembersInjector<HomeworkPresenter> homeworkPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkContract.View> homeworkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider shows up later as
    // a NullPointerException in get.
    assert homeworkPresenterMembersInjector != null;
    this.homeworkPresenterMembersInjector = homeworkPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert homeworkViewProvider != null;
    this.homeworkViewProvider = homeworkViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeworkPresenter get() {
    // Construction comes first, so the constructor's setPresenter call happens before the one that
    // the members injector makes through setupListener.
    return MembersInjectors.injectMembers(
        homeworkPresenterMembersInjector,
        new HomeworkPresenter(
            dataRepositoryProvider.get(),
            homeworkViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<HomeworkPresenter> create(
      MembersInjector<HomeworkPresenter> homeworkPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkContract.View> homeworkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new HomeworkPresenter_Factory(
        homeworkPresenterMembersInjector,
        dataRepositoryProvider,
        homeworkViewProvider,
        schedulerProvider);
  }
}
