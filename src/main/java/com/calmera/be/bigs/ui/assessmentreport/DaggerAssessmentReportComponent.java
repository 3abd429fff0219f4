/*
 * Builds the dependency graph that fills AssessmentReportActivity's injected presenter. The
 * Builder collects an AssessmentReportModule and a DataRepositoryComponent, build checks that both
 * are present, and the constructor wires the providers in initialize. The data repository comes
 * from the parent component and the scheduler and view come from the module. The presenter factory
 * combines these three, and inject hands the activity to a members injector built on that factory.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentReportComponent implements AssessmentReportComponent {
  private Provider<AssessmentReportPresenter> assessmentReportPresenterProvider;

  private Provider<DataRepository> getDataManagerProvider;

  private MembersInjector<AssessmentReportActivity> assessmentReportActivityMembersInjector;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<AssessmentReportContract.View> provideAssessmentReportContactViewProvider;

  private DaggerAssessmentReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before the factory that takes it is created. The three
   * inputs come first, then the presenter factory, then the activity injector.
   */
  private void initialize(final Builder builder) {

    this.getDataManagerProvider =
        new DataRepositoryComponentDataManagerProvider(builder.dataRepositoryComponent);

    this.provideSchedulerProvider =
        AssessmentReportModule_ProvideSchedulerProviderFactory.create(
            builder.assessmentReportModule);

    this.provideAssessmentReportContactViewProvider =
        AssessmentReportModule_ProvideAssessmentReportContactViewFactory.create(
            builder.assessmentReportModule);

    this.assessmentReportPresenterProvider =
        AssessmentReportPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideAssessmentReportContactViewProvider);

    this.assessmentReportActivityMembersInjector =
        AssessmentReportActivity_MembersInjector.create(assessmentReportPresenterProvider);
  }

  @Override
  public void inject(AssessmentReportActivity assessmentReportActivity) {
    assessmentReportActivityMembersInjector.injectMembers(assessmentReportActivity);
  }

  public static final class Builder {
    private AssessmentReportModule assessmentReportModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, so a missing one fails here with an IllegalStateException naming
     * the class rather than later during injection.
     */
    public AssessmentReportComponent build() {
      if (assessmentReportModule == null) {
        throw new IllegalStateException(AssessmentReportModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssessmentReportComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build's checks only catch inputs that were never set.
     */
    public Builder assessmentReportModule(AssessmentReportModule assessmentReportModule) {
      this.assessmentReportModule = Preconditions.checkNotNull(assessmentReportModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component to a Provider, calling getDataManager on every get rather than
   * caching the result.
   */
  private static class DataRepositoryComponentDataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataRepositoryComponentDataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // A null repository from the parent fails here with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
