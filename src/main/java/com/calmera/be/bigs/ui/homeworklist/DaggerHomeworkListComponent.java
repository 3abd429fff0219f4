/*
 * Builds the dependency graph for the homework list screen. The Builder collects a
 * HomeworkListPresenterModule and a DataRepositoryComponent, and build() refuses to continue if
 * either is missing. The constructor wires every provider once, in initialize. A
 * HomeworkListPresenter is assembled from the repository, a view and a scheduler supplied by the
 * module, plus a members injector for the presenter itself. inject() then hands that presenter to
 * the activity through the activity's members injector.
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeworkListComponent implements HomeworkListComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<HomeworkListContract.View> provideHomeworkListContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<HomeworkListPresenter> homeworkListPresenterProvider;

  private MembersInjector<HomeworkListPresenter> homeworkListPresenterMembersInjector;

  private MembersInjector<HomeworkListActivity> homeworkListActivityMembersInjector;

  private DaggerHomeworkListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The order of these assignments matters, because each provider is passed into the ones
    // created after it. The presenter factory needs the presenter injector plus the repository,
    // view and scheduler providers, and the activity injector needs the presenter provider. Moving
    // a line earlier would hand a still-null field to its consumer.
    this.homeworkListPresenterMembersInjector = HomeworkListPresenter_MembersInjector.create();this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);this.provideHomeworkListContractViewProvider = HomeworkListPresenterModule_ProvideHomeworkListContractViewFactory.create(builder.homeworkListPresenterModule);this.provideSchedulerProvider = HomeworkListPresenterModule_ProvideSchedulerProviderFactory.create(builder.homeworkListPresenterModule);this.homeworkListPresenterProvider = HomeworkListPresenter_Factory.create(homeworkListPresenterMembersInjector, getDataManagerProvider, provideHomeworkListContractViewProvider, provideSchedulerProvider);this.homeworkListActivityMembersInjector = HomeworkListActivity_MembersInjector.create(homeworkListPresenterProvider);  }

  @Override
  public void inject(HomeworkListActivity homeworkListActivity) {
    homeworkListActivityMembersInjector.injectMembers(homeworkListActivity);
  }

  public static final class Builder {
    private HomeworkListPresenterModule homeworkListPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;
  
    private Builder() {  
    }
  
    /**
     * The setters already reject null through checkNotNull, so these exceptions are reached only
     * when a setter was never called.
     */
    public HomeworkListComponent build() {  
      if (homeworkListPresenterModule == null) {
        throw new IllegalStateException(HomeworkListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeworkListComponent(this);
    }
  
    public Builder homeworkListPresenterModule(HomeworkListPresenterModule homeworkListPresenterModule) {  
      this.homeworkListPresenterModule = Preconditions.checkNotNull(homeworkListPresenterModule);
      return this;
    }
  
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager() to a Provider, so the repository is fetched on
   * each get() rather than once when the graph is built.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // If the parent component returns null, this fails here with that message instead of passing
      // null on to the presenter.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
