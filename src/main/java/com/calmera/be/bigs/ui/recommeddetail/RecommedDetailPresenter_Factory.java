/*
 * Creates RecommedDetailPresenter instances for the component. Each get pulls the repository, view
 * and scheduler from their providers and calls the constructor. It then runs the members injector
 * on the new object, which calls setupListener. Nothing is cached, so each call gives a new
 * presenter.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommedDetailPresenter_Factory implements Factory<RecommedDetailPresenter> {
  private final MembersInjector<RecommedDetailPresenter> recommedDetailPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<RecommedDetailContract.View> messageViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RecommedDetailPresenter_Factory(
      MembersInjector<RecommedDetailPresenter> recommedDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<RecommedDetailContract.View> messageViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts only run when Java assertions are enabled, so null providers are otherwise
    // caught when get is first called.
    assert recommedDetailPresenterMembersInjector != null;
    this.recommedDetailPresenterMembersInjector = recommedDetailPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert messageViewProvider != null;
    this.messageViewProvider = messageViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecommedDetailPresenter get() {
    // Construction comes first and member injection second, so setupListener always sees a fully
    // built presenter. The injected object itself is returned.
    return MembersInjectors.injectMembers(
        recommedDetailPresenterMembersInjector,
        new RecommedDetailPresenter(
            dataRepositoryProvider.get(), messageViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<RecommedDetailPresenter> create(
      MembersInjector<RecommedDetailPresenter> recommedDetailPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<RecommedDetailContract.View> messageViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RecommedDetailPresenter_Factory(
        recommedDetailPresenterMembersInjector,
        dataRepositoryProvider,
        messageViewProvider,
        schedulerProvider);
  }
}
