/*
 * Wires ProjectActivity's presenter. The Builder collects a DataRepositoryComponent and a
 * ProjectPresenterModule, and initialize() chains their providers into a ProjectPresenter factory.
 * inject() then fills the activity's field through ProjectActivity_MembersInjector. build()
 * refuses to create a component without either source, and the repository is fetched from
 * DataRepositoryComponent on each request through a small adapter class.
 */
package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectComponent implements ProjectComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<ProjectContract.View> provideProjectListContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<ProjectPresenter> projectPresenterProvider;

  private MembersInjector<ProjectActivity> projectActivityMembersInjector;

  private DaggerProjectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order follows dependencies: the repository, view and scheduler providers must exist before
   * ProjectPresenter_Factory captures them, and that factory must exist before the members
   * injector is created.
   */
  private void initialize(final Builder builder) {  
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    this.provideProjectListContractViewProvider =
        ProjectPresenterModule_ProvideProjectListContractViewFactory.create(
            builder.projectPresenterModule);

    this.provideSchedulerProvider =
        ProjectPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.projectPresenterModule);

    this.projectPresenterProvider =
        ProjectPresenter_Factory.create(
            getDataManagerProvider,
            provideProjectListContractViewProvider,
            provideSchedulerProvider);

    this.projectActivityMembersInjector =
        ProjectActivity_MembersInjector.create(projectPresenterProvider);
  }

  /**
   * Each call pulls from projectPresenterProvider, which initialize() does not wrap in any cache.
   */
  @Override
  public void inject(ProjectActivity mPictureFragment) {  
    projectActivityMembersInjector.injectMembers(mPictureFragment);
  }

  public static final class Builder {
    private DataRepositoryComponent dataRepositoryComponent;

    private ProjectPresenterModule projectPresenterModule;

    private Builder() {  
    }

    /**
     * Both sources are required, and a missing one throws IllegalStateException naming its class.
     * For example, calling build() with only the module set passes the first check and fails on
     * dataRepositoryComponent.
     */
    public ProjectComponent build() {  
      if (projectPresenterModule == null) {
        throw new IllegalStateException(
            ProjectPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectComponent(this);
    }

    public Builder projectPresenterModule(ProjectPresenterModule projectPresenterModule) {  
      this.projectPresenterModule = Preconditions.checkNotNull(projectPresenterModule);
      return this;
    }

    /**
     * ActivityModule is null-checked but not stored; initialize() uses nothing from it.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {  
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapter that exposes DataRepositoryComponent.getDataManager() as a Provider; it calls the
   * component on each get() rather than holding a repository.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager
      implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
        DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // A null result from getDataManager() fails here with a NullPointerException and this
      // message.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
