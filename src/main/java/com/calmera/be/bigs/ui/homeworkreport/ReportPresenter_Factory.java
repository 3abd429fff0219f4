/*
 * Builds a ReportPresenter in two steps. First it constructs the presenter from the current
 * repository, view and scheduler-provider values, then it hands the presenter to the members
 * injector, which runs setupListener on it. Each get() call creates a new presenter, so the view's
 * setPresenter is called twice for every instance.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<ReportContract.View> reportViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first fails
    // when get() calls it.
    assert reportPresenterMembersInjector != null;
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert reportViewProvider != null;
    this.reportViewProvider = reportViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportPresenter get() {
    // injectMembers returns the instance it was given, so get() returns the presenter after
    // setupListener has run.
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector,
        new ReportPresenter(
            dataRepositoryProvider.get(), reportViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ReportPresenter_Factory(
        reportPresenterMembersInjector,
        dataRepositoryProvider,
        reportViewProvider,
        schedulerProvider);
  }
}
