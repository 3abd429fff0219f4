/*
 * Builds a HomeworkListPresenter for Dagger. On each get() it pulls the repository, the view and
 * the scheduler provider from their Providers and passes them to the constructor. It then runs the
 * members injector on the new object before returning it. Every call therefore yields a new
 * presenter whose setupListener has already run.
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkListPresenter_Factory implements Factory<HomeworkListPresenter> {
  private final MembersInjector<HomeworkListPresenter> homeworkListPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<HomeworkListContract.View> homeworkListViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public HomeworkListPresenter_Factory(
      MembersInjector<HomeworkListPresenter> homeworkListPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkListContract.View> homeworkListViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These assert lines are checked only when the JVM runs with assertions enabled; otherwise a
    // null Provider is stored and fails later in get().
    assert homeworkListPresenterMembersInjector != null;
    this.homeworkListPresenterMembersInjector = homeworkListPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert homeworkListViewProvider != null;
    this.homeworkListViewProvider = homeworkListViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeworkListPresenter get() {
    // Member injection must follow construction, because setupListener acts on the finished
    // object.
    return MembersInjectors.injectMembers(
        homeworkListPresenterMembersInjector,
        new HomeworkListPresenter(
            dataRepositoryProvider.get(),
            homeworkListViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point that only forwards its four arguments to the constructor.
   */
  public static Factory<HomeworkListPresenter> create(
      MembersInjector<HomeworkListPresenter> homeworkListPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkListContract.View> homeworkListViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new HomeworkListPresenter_Factory(
        homeworkListPresenterMembersInjector,
        dataRepositoryProvider,
        homeworkListViewProvider,
        schedulerProvider);
  }
}
