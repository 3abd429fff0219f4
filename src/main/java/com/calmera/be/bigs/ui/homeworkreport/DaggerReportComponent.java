/*
 * Builds the dependency graph that injects a ReportPresenter into ReportActivity. A Builder
 * collects a ReportPresenterModule and a DataRepositoryComponent, and build checks that both are
 * present. initialize then chains the providers: the repository comes from the outside component,
 * and the view and scheduler come from the module. These feed the presenter factory, whose
 * provider the activity injector uses. inject is the single entry point, applying that injector to
 * one activity.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<DataRepository> dataManagerProvider;

  private Provider<ReportContract.View> provideReportContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both dependencies have been checked.
   */
  private DaggerReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the one that takes it as an argument, so the
   * presenter factory gets non-null providers and the activity injector gets the presenter
   * provider.
   */
  private void initialize(final Builder builder) {
    this.reportPresenterMembersInjector = ReportPresenter_MembersInjector.create();
    this.dataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideReportContractViewProvider =
        ReportPresenterModule_ProvideReportContractViewFactory.create(
            builder.reportPresenterModule);
    this.provideSchedulerProvider =
        ReportPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.reportPresenterModule);
    this.reportPresenterProvider =
        ReportPresenter_Factory.create(
            reportPresenterMembersInjector,
            dataManagerProvider,
            provideReportContractViewProvider,
            provideSchedulerProvider);
    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(reportPresenterProvider);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  /**
   * Adapts the outside component's getDataManager into a Provider, asking it again on every get
   * and throwing if it answers null.
   */
  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReportPresenterModule reportPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * A missing dependency fails here with an IllegalStateException naming the unset type, rather
     * than later at injection time.
     */
    public ReportComponent build() {
      if (reportPresenterModule == null) {
        throw new IllegalStateException(
            ReportPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    /**
     * checkNotNull rejects null at once; a later call replaces the module set earlier.
     */
    public Builder reportPresenterModule(ReportPresenterModule reportPresenterModule) {
      this.reportPresenterModule = Preconditions.checkNotNull(reportPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }
}
