/*
 * Wires the student screen: the Builder collects a StudentPresenterModule and a
 * DataRepositoryComponent, and initialize turns them into a chain of providers that ends in the
 * members injector for StudentActivity. inject then sets the activity's presenter field from that
 * chain. The DataRepository comes from the parent component through DataManagerProvider, while the
 * view and scheduler come from the module. No provider here caches its result, so each inject call
 * builds a fresh StudentPresenter.
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentComponent implements StudentComponent {
  private Provider<StudentContract.View> provideStudentContractViewProvider;

  private MembersInjector<StudentPresenter> studentPresenterMembersInjector;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<StudentPresenter> studentPresenterProvider;

  private MembersInjector<StudentActivity> studentActivityMembersInjector;

  private DaggerStudentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes the members injector and three providers, so those
   * are created first, and the activity injector takes the finished presenter provider.
   */
  private void initialize(final Builder builder) {
    this.studentPresenterMembersInjector = StudentPresenter_MembersInjector.create();
    this.getDataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideStudentContractViewProvider =
        StudentPresenterModule_ProvideStudentContractViewFactory.create(builder.studentPresenterModule);
    this.provideSchedulerProvider =
        StudentPresenterModule_ProvideSchedulerProviderFactory.create(builder.studentPresenterModule);
    this.studentPresenterProvider =
        StudentPresenter_Factory.create(
            studentPresenterMembersInjector,
            getDataManagerProvider,
            provideStudentContractViewProvider,
            provideSchedulerProvider);
    this.studentActivityMembersInjector =
        StudentActivity_MembersInjector.create(studentPresenterProvider);
  }

  @Override
  public void inject(StudentActivity studentActivity) {
    studentActivityMembersInjector.injectMembers(studentActivity);
  }

  public static final class Builder {
    private StudentPresenterModule studentPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both inputs are required; building without either one throws IllegalStateException naming
     * the missing type.
     */
    public StudentComponent build() {
      if (studentPresenterModule == null) {
        throw new IllegalStateException(
            StudentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentComponent(this);
    }

    /**
     * Passing null fails at once with a NullPointerException rather than at build time.
     */
    public Builder studentPresenterModule(StudentPresenterModule studentPresenterModule) {
      this.studentPresenterModule = Preconditions.checkNotNull(studentPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager to a Provider, asking it again on every get; a
   * null result becomes a NullPointerException with the message below.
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
}
