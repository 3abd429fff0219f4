/*
 * Builds ResultDetailPresenter instances for the component: get asks each provider for its
 * dependency, calls the constructor with the repository, view and scheduler provider, and then
 * runs the presenter's members injector on the new object, which calls setupListener. Construction
 * and method injection thus happen in one step, and each call to get builds a new presenter.
 * create is a static shortcut for the constructor.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResultDetailPresenter_Factory implements Factory<ResultDetailPresenter> {
  private final MembersInjector<ResultDetailPresenter> resultDetailPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ResultDetailContract.View> chooseWorkViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ResultDetailPresenter_Factory(
      MembersInjector<ResultDetailPresenter> resultDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResultDetailContract.View> chooseWorkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // The asserts only run when assertions are enabled; with them off a null provider is stored
    // and fails later in get.
    assert resultDetailPresenterMembersInjector != null;
    this.resultDetailPresenterMembersInjector = resultDetailPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert chooseWorkViewProvider != null;
    this.chooseWorkViewProvider = chooseWorkViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResultDetailPresenter get() {
    // The constructor runs first and links the view; injectMembers then runs setupListener on the
    // finished object.
    return MembersInjectors.injectMembers(
        resultDetailPresenterMembersInjector,
        new ResultDetailPresenter(
            dataRepositoryProvider.get(),
            chooseWorkViewProvider.get(),
            schedulerProvider.get()));
  }

  public static Factory<ResultDetailPresenter> create(
      MembersInjector<ResultDetailPresenter> resultDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResultDetailContract.View> chooseWorkViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ResultDetailPresenter_Factory(
        resultDetailPresenterMembersInjector,
        dataRepositoryProvider,
        chooseWorkViewProvider,
        schedulerProvider);
  }
}
