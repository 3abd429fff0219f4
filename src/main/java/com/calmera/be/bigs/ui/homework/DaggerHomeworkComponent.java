/*
 * Builds the object graph that gives HomeworkActivity its presenter. The Builder collects a
 * HomeworkPresenterModule and a DataRepositoryComponent. build checks that both are set and then
 * constructs the component. initialize creates the providers in dependency order: the repository,
 * view and scheduler providers first, then the presenter factory that uses them, and last the
 * activity injector that uses the presenter provider. inject hands the activity to that injector,
 * which fills its presenter field.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeworkComponent implements HomeworkComponent {
  private MembersInjector<HomeworkActivity> homeworkActivityMembersInjector;
  private MembersInjector<HomeworkPresenter> homeworkPresenterMembersInjector;
  private Provider<DataRepository> getDataManagerProvider;
  private Provider<HomeworkContract.View> provideHomeworkContractViewProvider;
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;
  private Provider<HomeworkPresenter> homeworkPresenterProvider;

  private DaggerHomeworkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes as arguments, so reordering these
   * assignments would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.homeworkPresenterMembersInjector =
        HomeworkPresenter_MembersInjector.create();
    // Adapts the parent component's getDataManager into a Provider so the presenter factory can
    // ask for the repository like any other dependency.
    this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);

    this.provideHomeworkContractViewProvider =
        HomeworkPresenterModule_ProvideHomeworkContractViewFactory.create(
            builder.homeworkPresenterModule);

    this.provideSchedulerProvider =
        HomeworkPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.homeworkPresenterModule);

    // The presenter is built from the repository, the view and the scheduler supplied by the
    // module, and its own members injector is applied too.
    this.homeworkPresenterProvider =
        HomeworkPresenter_Factory.create(
            homeworkPresenterMembersInjector,
            getDataManagerProvider,
            provideHomeworkContractViewProvider,
            provideSchedulerProvider);

    this.homeworkActivityMembersInjector =
        HomeworkActivity_MembersInjector.create(homeworkPresenterProvider);
  }

  @Override
  public void inject(HomeworkActivity homeworkActivity) {
    // Callers must call this after build; it is the only step that assigns the activity's
    // presenter.
    homeworkActivityMembersInjector.injectMembers(homeworkActivity);
  }

  public static final class Builder {
    private HomeworkPresenterModule homeworkPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming the
     * class, rather than failing later inside a provider.
     */
    public HomeworkComponent build() {
      if (homeworkPresenterModule == null) {
        throw new IllegalStateException(HomeworkPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeworkComponent(this);
    }

    public Builder homeworkPresenterModule(HomeworkPresenterModule homeworkPresenterModule) {
      // checkNotNull rejects a null module at the point it is passed, so build only has to detect
      // a setter that was never called.
      this.homeworkPresenterModule = Preconditions.checkNotNull(homeworkPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Each get calls into the parent component again, so the repository instance returned is
   * whatever that component supplies on each call.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // A null from getDataManager is turned into an immediate NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
