/*
 * Assembles the objects an AssessmentResultActivity needs and injects its presenter. The Builder
 * collects an AssessmentResultPresenterModule and a DataRepositoryComponent, and build() refuses
 * to continue if either is missing. The private constructor wires every provider once in
 * initialize, and inject then fills the activity's fields through the activity members injector,
 * which asks the presenter provider for its presenter.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentResultComponent implements AssessmentResultComponent {
  private Provider<DataRepository> dataManagerProvider;

  private Provider<AssessmentResultContract.View> provideAssessmentResultContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<AssessmentResultPresenter> assessmentResultPresenterProvider;

  private MembersInjector<AssessmentResultPresenter> assessmentResultPresenterMembersInjector;

  private MembersInjector<AssessmentResultActivity> assessmentResultActivityMembersInjector;

  /**
   * Only build() calls this, after both builder fields have been checked, so initialize can read
   * them without null checks.
   */
  private DaggerAssessmentResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the one that consumes it, because the
   * presenter factory captures the members injector, data, view and scheduler providers as they
   * stand at that moment. Assigning them later would hand it null fields.
   */
  private void initialize(final Builder builder) {

    this.assessmentResultPresenterMembersInjector =
        AssessmentResultPresenter_MembersInjector.create();

    // The repository is not cached here: each get() asks the parent component again, and a null
    // result fails at once with the message below rather than reaching the presenter.
    this.dataManagerProvider =
        new Provider<DataRepository>() {
          // The component reference is copied when initialize runs, so setting a different
          // component on the builder after build() does not change this provider.
          private final DataRepositoryComponent dataRepositoryComponent =
              builder.dataRepositoryComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                dataRepositoryComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAssessmentResultContractViewProvider =
        AssessmentResultPresenterModule_ProvideAssessmentResultContractViewFactory.create(
            builder.assessmentResultPresenterModule);

    this.provideSchedulerProvider =
        AssessmentResultPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.assessmentResultPresenterModule);

    this.assessmentResultPresenterProvider =
        AssessmentResultPresenter_Factory.create(
            assessmentResultPresenterMembersInjector,
            dataManagerProvider,
            provideAssessmentResultContractViewProvider,
            provideSchedulerProvider);

    this.assessmentResultActivityMembersInjector =
        AssessmentResultActivity_MembersInjector.create(assessmentResultPresenterProvider);
  }

  @Override
  public void inject(AssessmentResultActivity assessmentResultActivity) {
    assessmentResultActivityMembersInjector.injectMembers(assessmentResultActivity);
  }

  public static final class Builder {
    private AssessmentResultPresenterModule assessmentResultPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming the unset
     * type, and no component is created.
     */
    public AssessmentResultComponent build() {
      if (assessmentResultPresenterModule == null) {
        throw new IllegalStateException(
            AssessmentResultPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssessmentResultComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull, so the failure shows up at this call
     * instead of later in build().
     */
    public Builder assessmentResultPresenterModule(
        AssessmentResultPresenterModule assessmentResultPresenterModule) {
      this.assessmentResultPresenterModule =
          Preconditions.checkNotNull(assessmentResultPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }
}
