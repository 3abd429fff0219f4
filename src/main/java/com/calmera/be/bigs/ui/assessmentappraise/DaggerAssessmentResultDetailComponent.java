/*
 * Wires the assessment result detail screen: it turns the presenter module and a
 * DataRepositoryComponent into providers and uses them to inject an
 * AssessmentResultDetailActivity. Builder collects both dependencies, and build() fails unless
 * both are set. initialize creates the providers in dependency order, so each one exists before it
 * is passed to the next. inject hands the activity to the activity injector, which gets its
 * presenter from the presenter factory.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentResultDetailComponent implements AssessmentResultDetailComponent {
  private Provider<AssessmentResultDetailPresenter> assessmentResultDetailPresenterProvider;

  private MembersInjector<AssessmentResultDetailPresenter> assessmentResultDetailPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<AssessmentResultDetailContract.View> provideChooseWorkContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<AssessmentResultDetailActivity> assessmentResultDetailActivityMembersInjector;

  private DaggerAssessmentResultDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call reads fields assigned above it, so moving a line earlier would pass null into
   * a factory.
   */
  private void initialize(final Builder builder) {  

    this.assessmentResultDetailPresenterMembersInjector = AssessmentResultDetailPresenter_MembersInjector.create();

    // The repository is taken from the parent component on each get(), not from this screen's
    // module.
    this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);

    this.provideChooseWorkContractViewProvider = AssessmentResultDetailPresenterModule_ProvideChooseWorkContractViewFactory.create(builder.assessmentResultDetailPresenterModule);

    this.provideSchedulerProvider = AssessmentResultDetailPresenterModule_ProvideSchedulerProviderFactory.create(builder.assessmentResultDetailPresenterModule);

    this.assessmentResultDetailPresenterProvider = AssessmentResultDetailPresenter_Factory.create(assessmentResultDetailPresenterMembersInjector, getDataManagerProvider, provideChooseWorkContractViewProvider, provideSchedulerProvider);

    // The activity injector is given the unscoped presenter factory, so each injected activity
    // gets a new presenter.
    this.assessmentResultDetailActivityMembersInjector = AssessmentResultDetailActivity_MembersInjector.create(assessmentResultDetailPresenterProvider);
  }

  @Override
  public void inject(AssessmentResultDetailActivity assessmentResultDetailActivity) {  
    assessmentResultDetailActivityMembersInjector.injectMembers(assessmentResultDetailActivity);
  }

  public static final class Builder {
    private AssessmentResultDetailPresenterModule assessmentResultDetailPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    public AssessmentResultDetailComponent build() {  
      // Both checks run when the component is built, so a missing dependency fails here with the
      // class name in the message rather than later inside a provider.
      if (assessmentResultDetailPresenterModule == null) {  
        throw new IllegalStateException(AssessmentResultDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {  
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssessmentResultDetailComponent(this);
    }

    public Builder assessmentResultDetailPresenterModule(AssessmentResultDetailPresenterModule assessmentResultDetailPresenterModule) {  
      // The setters reject null immediately, so a field set through them is never null when
      // build() checks it; returning this allows calls to be chained.
      this.assessmentResultDetailPresenterModule = Preconditions.checkNotNull(assessmentResultDetailPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // A null repository from the parent component is turned into a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
