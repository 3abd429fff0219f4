/*
 * Dagger factory that builds a new HomeworkDetailPresenter on each get by passing fresh values
 * from the three providers to the constructor. It then runs the members injector on that instance,
 * which calls setupListener. So the constructor registers the presenter with the view first, and
 * injection registers it a second time.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkDetailPresenter_Factory implements Factory<HomeworkDetailPresenter> {
  private final MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<HomeworkDetailContract.View> homeworkDetailViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkDetailContract.View> homeworkDetailViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Each assert only runs with assertions enabled, so a null provider otherwise fails later,
    // when get is first called.
    assert homeworkDetailPresenterMembersInjector != null;
    this.homeworkDetailPresenterMembersInjector = homeworkDetailPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert homeworkDetailViewProvider != null;
    this.homeworkDetailViewProvider = homeworkDetailViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeworkDetailPresenter get() {
    // MembersInjectors.injectMembers injects into the instance it is given and returns that same
    // instance, which is what get returns.
    return MembersInjectors.injectMembers(
        homeworkDetailPresenterMembersInjector,
        new HomeworkDetailPresenter(
            dataRepositoryProvider.get(),
            homeworkDetailViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static way to build the factory from its injector and three providers.
   */
  public static Factory<HomeworkDetailPresenter> create(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<HomeworkDetailContract.View> homeworkDetailViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new HomeworkDetailPresenter_Factory(
        homeworkDetailPresenterMembersInjector,
        dataRepositoryProvider,
        homeworkDetailViewProvider,
        schedulerProvider);
  }
}
