/*
 * Wires the assignment activity's injection graph. The builder collects the module and the data
 * repository component, and build refuses to proceed without either. initialize chains providers
 * from the repository and module bindings into the presenter factory, then into the member
 * injector used by inject. No presenter exists until inject runs. At that point one is built from
 * the module's view, the scheduler provider and the repository exported by the parent component.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentAssignComponent implements AssessmentAssignComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<AssessmentAssignContract.View> provideAssessmentAssignContactViewProvider;

  private Provider<AssessmentAssignPresenter> assessmentAssignPresenterProvider;

  private MembersInjector<AssessmentAssignActivity> assessmentAssignActivityMembersInjector;

  private DaggerAssessmentAssignComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Wraps the parent component so the repository is fetched from it on every get rather than
    // held once.
    this.getDataManagerProvider = new GetDataManagerProvider(builder.dataRepositoryComponent);
    this.provideSchedulerProvider = AssessmentAssignModule_ProvideSchedulerProviderFactory.create(builder.assessmentAssignModule);
    this.provideAssessmentAssignContactViewProvider = AssessmentAssignModule_ProvideAssessmentAssignContactViewFactory.create(builder.assessmentAssignModule);
    // The provider order here must match the presenter constructor: repository, then scheduler,
    // then view.
    this.assessmentAssignPresenterProvider = AssessmentAssignPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideAssessmentAssignContactViewProvider);
    this.assessmentAssignActivityMembersInjector = AssessmentAssignActivity_MembersInjector.create(assessmentAssignPresenterProvider);
  }

  @Override
  public void inject(AssessmentAssignActivity targetActivity) {  
    // Each call runs the injector again, and the presenter factory chain shown here creates a new
    // presenter every time.
    assessmentAssignActivityMembersInjector.injectMembers(targetActivity);
  }

  public static final class Builder {
    private AssessmentAssignModule assessmentAssignModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    public AssessmentAssignComponent build() {  
      // Both dependencies are required. A missing one fails with an IllegalStateException naming
      // its class before any wiring happens.
      if (assessmentAssignModule == null) {
        throw new IllegalStateException(AssessmentAssignModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssessmentAssignComponent(this);
    }

    public Builder assessmentAssignModule(AssessmentAssignModule assessmentAssignModule) {  
      // Null is rejected immediately, so the fields build checks are null only when their setter
      // was never called.
      this.assessmentAssignModule = Preconditions.checkNotNull(assessmentAssignModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  private static class GetDataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    GetDataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // A null repository from the parent component fails here with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
