/*
 * Builds the object graph that gives StudentAssessmentListActivity its presenter. The Builder
 * collects a StudentAssessmentListModule and a DataRepositoryComponent, and build refuses to
 * continue until both are set. initialize then chains providers: the repository, scheduler and
 * view providers feed the presenter factory, and the presenter provider feeds the activity's
 * members injector. inject hands the activity to that injector.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentAssessmentListComponent implements StudentAssessmentListComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<StudentAssessmentListContract.View> provideStudentAssessmentListContractViewProvider;

  private Provider<StudentAssessmentListPresenter> studentAssessmentListPresenterProvider;

  private MembersInjector<StudentAssessmentListActivity> studentAssessmentListActivityMembersInjector;

  /**
   * build has already checked both builder fields for null, so initialize can read them directly.
   */
  private DaggerStudentAssessmentListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each factory call captures the current value of the provider fields
   * it is given. If the presenter factory were created before the three fields it takes were
   * assigned, it would capture nulls.
   */
  private void initialize(final Builder builder) {

    // The repository is not fetched here; GetDataManagerProvider asks the component for it on
    // every get call.
    this.getDataManagerProvider =
        new GetDataManagerProvider(builder.dataRepositoryComponent);

    this.provideSchedulerProvider =
        StudentAssessmentListModule_ProvideSchedulerProviderFactory.create(
            builder.studentAssessmentListModule);

    this.provideStudentAssessmentListContractViewProvider =
        StudentAssessmentListModule_ProvideStudentAssessmentListContractViewFactory.create(
            builder.studentAssessmentListModule);

    // The presenter gets all three of its dependencies through providers, so none of them is
    // resolved until a presenter is requested.
    this.studentAssessmentListPresenterProvider =
        StudentAssessmentListPresenter_Factory.create(
            getDataManagerProvider,
            provideSchedulerProvider,
            provideStudentAssessmentListContractViewProvider);

    this.studentAssessmentListActivityMembersInjector =
        StudentAssessmentListActivity_MembersInjector.create(studentAssessmentListPresenterProvider);
  }

  @Override
  public void inject(StudentAssessmentListActivity studentAssessmentListActivity) {
    studentAssessmentListActivityMembersInjector.injectMembers(studentAssessmentListActivity);
  }

  public static final class Builder {
    private StudentAssessmentListModule studentAssessmentListModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * The check fails fast with a message built from the canonical class name, for example
     * "com.calmera.be.bigs.ui.studentassessmentlist.StudentAssessmentListModule must be set" when
     * the module was never supplied.
     */
    public StudentAssessmentListComponent build() {
      if (studentAssessmentListModule == null) {
        throw new IllegalStateException(
            StudentAssessmentListModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentAssessmentListComponent(this);
    }

    public Builder studentAssessmentListModule(StudentAssessmentListModule studentAssessmentListModule) {
      // checkNotNull throws NullPointerException at once, so a field can never be explicitly set
      // to null; it can only be left unset, which build then reports.
      this.studentAssessmentListModule = Preconditions.checkNotNull(studentAssessmentListModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager method to the Provider interface that the
   * presenter factory expects.
   */
  private static class GetDataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    GetDataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // A null repository fails here, with a message, rather than being passed into the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
