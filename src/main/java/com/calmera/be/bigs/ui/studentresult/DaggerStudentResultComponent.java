/*
 * Wires the dependencies of the student result screen. A Builder collects a
 * StudentResultPresenterModule and a DataRepositoryComponent, and build checks that both are
 * present. initialize then chains providers: the repository comes from the parent component, the
 * view and scheduler come from the module, and the presenter factory combines them with its
 * members injector. inject hands the activity to a members injector that fills its presenter field
 * from that chain.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentResultComponent implements StudentResultComponent {
  private MembersInjector<StudentResultPresenter> studentResultPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<StudentResultContract.View> provideStudentResultContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<StudentResultPresenter> studentResultPresenterProvider;

  private MembersInjector<StudentResultActivity> studentResultActivityMembersInjector;

  private DaggerStudentResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is built from fields set on earlier lines; moving the
   * presenter provider above its inputs would pass nulls into
   * StudentResultPresenter_Factory.create, which trips its asserts or fails on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.studentResultPresenterMembersInjector =
        StudentResultPresenter_MembersInjector.create();
    this.getDataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideStudentResultContractViewProvider =
        StudentResultPresenterModule_ProvideStudentResultContractViewFactory.create(
            builder.studentResultPresenterModule);
    this.provideSchedulerProvider =
        StudentResultPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.studentResultPresenterModule);
    this.studentResultPresenterProvider =
        StudentResultPresenter_Factory.create(
            studentResultPresenterMembersInjector,
            getDataManagerProvider,
            provideStudentResultContractViewProvider,
            provideSchedulerProvider);
    this.studentResultActivityMembersInjector =
        StudentResultActivity_MembersInjector.create(studentResultPresenterProvider);
  }

  @Override
  public void inject(StudentResultActivity studentResultActivity) {
    studentResultActivityMembersInjector.injectMembers(studentResultActivity);
  }

  public static final class Builder {
    private StudentResultPresenterModule studentResultPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one fails here with an IllegalStateException naming
     * its class instead of failing later during injection.
     */
    public StudentResultComponent build() {
      if (studentResultPresenterModule == null) {
        throw new IllegalStateException(
            StudentResultPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentResultComponent(this);
    }

    public Builder studentResultPresenterModule(
        StudentResultPresenterModule studentResultPresenterModule) {
      this.studentResultPresenterModule =
          Preconditions.checkNotNull(studentResultPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(
        DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component to a Provider, asking it for the repository on every get rather
   * than caching the result.
   */
  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // A null from getDataManager is turned into a NullPointerException with this message before
      // it can reach the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
