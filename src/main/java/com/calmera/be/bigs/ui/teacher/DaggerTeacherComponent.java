/*
 * Dagger component that builds a TeacherPresenter and injects it into TeacherActivity. The Builder
 * collects a TeacherPresenterModule and a DataRepositoryComponent, and build will not proceed
 * until both are set. initialize then wires the providers: the repository comes from the parent
 * component, the view and the scheduler come from the module, the presenter factory consumes all
 * three, and the activity injector draws from the presenter provider.
 */
package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherComponent implements TeacherComponent {
  private Provider<TeacherContract.View> provideTeacherContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<DataRepository> getDataManagerProvider;

  private MembersInjector<TeacherPresenter> teacherPresenterMembersInjector;

  private Provider<TeacherPresenter> teacherPresenterProvider;

  private MembersInjector<TeacherActivity> teacherActivityMembersInjector;

  private DaggerTeacherComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed by value into the next. Creating
   * teacherPresenterProvider before its inputs would hand null references to the factory, and the
   * same holds for the activity injector.
   */
  private void initialize(final Builder builder) {

    this.teacherPresenterMembersInjector = TeacherPresenter_MembersInjector.create();

    // Wraps the parent component so the repository is asked for through getDataManager whenever
    // the provider is queried, not once here.
    this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);

    this.provideTeacherContractViewProvider =
        TeacherPresenterModule_ProvideTeacherContractViewFactory.create(builder.teacherPresenterModule);

    this.provideSchedulerProvider =
        TeacherPresenterModule_ProvideSchedulerProviderFactory.create(builder.teacherPresenterModule);

    // The factory gets the members injector as well as the three value providers, so a presenter
    // built through it can also have its members filled.
    this.teacherPresenterProvider =
        TeacherPresenter_Factory.create(
            teacherPresenterMembersInjector,
            getDataManagerProvider,
            provideTeacherContractViewProvider,
            provideSchedulerProvider);

    this.teacherActivityMembersInjector =
        TeacherActivity_MembersInjector.create(teacherPresenterProvider);
  }

  @Override
  public void inject(TeacherActivity teacherActivity) {
    teacherActivityMembersInjector.injectMembers(teacherActivity);
  }

  public static final class Builder {
    private TeacherPresenterModule teacherPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and a missing one throws IllegalStateException naming its
     * class. The setters already reject null through checkNotNull, so these checks only catch a
     * setter that was never called.
     */
    public TeacherComponent build() {
      if (teacherPresenterModule == null) {
        throw new IllegalStateException(
            TeacherPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerTeacherComponent(this);
    }

    public Builder teacherPresenterModule(TeacherPresenterModule teacherPresenterModule) {
      this.teacherPresenterModule = Preconditions.checkNotNull(teacherPresenterModule);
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
      // A null repository from the parent component fails here with this message, at the point of
      // use rather than later inside the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
