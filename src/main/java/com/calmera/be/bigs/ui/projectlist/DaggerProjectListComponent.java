/*
 * Assembles the project list screen. The builder collects the presenter module and the repository
 * component, and build() refuses to go on if either is missing. initialize() chains providers so
 * that the repository, view and scheduler provider feed the presenter factory, which in turn feeds
 * the activity injector. inject() then sets the activity's presenter field from that chain. The
 * activity module is accepted by the builder but not kept.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProjectListComponent implements ProjectListComponent {
  private Provider<ProjectListContract.View> provideProjectListContractViewProvider;
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;
  private Provider<DataRepository> getDataManagerProvider;
  private Provider<ProjectListPresenter> projectListPresenterProvider;
  private MembersInjector<ProjectListActivity> projectListActivityMembersInjector;

  private DaggerProjectListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the factory that takes it, ending with the
   * members injector that needs the presenter provider.
   */
  private void initialize(final Builder builder) {
    // The repository is fetched from the parent component on each get() of this provider, not
    // here.
    this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);
    this.provideProjectListContractViewProvider = ProjectListPresenterModule_ProvideProjectListContractViewFactory.create(builder.projectListPresenterModule);
    this.provideSchedulerProvider = ProjectListPresenterModule_ProvideSchedulerProviderFactory.create(builder.projectListPresenterModule);
    this.projectListPresenterProvider = ProjectListPresenter_Factory.create(getDataManagerProvider, provideProjectListContractViewProvider, provideSchedulerProvider);
    this.projectListActivityMembersInjector = ProjectListActivity_MembersInjector.create(projectListPresenterProvider);
  }

  @Override
  public void inject(ProjectListActivity projectListActivity) {
    projectListActivityMembersInjector.injectMembers(projectListActivity);
  }

  public static final class Builder {
    private ProjectListPresenterModule projectListPresenterModule;
    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {  
      // The argument is still checked for null even though it is discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder projectListPresenterModule(ProjectListPresenterModule projectListPresenterModule) {  
      this.projectListPresenterModule = Preconditions.checkNotNull(projectListPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }

    /**
     * Both required parts are checked before construction, so an incomplete builder fails with an
     * IllegalStateException naming the missing type instead of a later NullPointerException.
     */
    public ProjectListComponent build() {  
      if (projectListPresenterModule == null) {
        throw new IllegalStateException(ProjectListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectListComponent(this);
    }
  }

  /**
   * Adapts the parent component's getDataManager() into a Provider, so the presenter factory can
   * use it like any other dependency.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;
    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }
    @Override
    public DataRepository get() {
      // A null repository from the parent component is rejected here with a NullPointerException.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
