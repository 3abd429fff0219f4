/*
 * Builds the object graph for the homework detail screen. A Builder collects a
 * HomeworkDetailPresenterModule and a DataRepositoryComponent, and refuses to build until both are
 * set. initialize then chains the providers in dependency order: the repository, view and
 * scheduler providers feed the presenter factory, and that presenter provider feeds the activity's
 * members injector. Calling inject hands an activity to that injector, which is the only point
 * where the chain is used.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeworkDetailComponent implements HomeworkDetailComponent {
  private MembersInjector<HomeworkDetailActivity> homeworkDetailActivityMembersInjector;

  private MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<HomeworkDetailContract.View> provideHomeworkDetailContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<HomeworkDetailPresenter> homeworkDetailPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module or parent
   * component.
   */
  private DaggerHomeworkDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters: each provider field is passed to a factory further down,
   * so assigning it after that factory would hand the factory a null. The presenter injector and
   * the three dependency providers come first, then the presenter provider, then the activity
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.homeworkDetailPresenterMembersInjector =
        HomeworkDetailPresenter_MembersInjector.create();

    // The repository is not fetched here; DataManagerProvider asks the parent component on every
    // get call.
    this.getDataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);

    // The view and the scheduler both come from the same module instance that was given to the
    // Builder.
    this.provideHomeworkDetailContractViewProvider =
        HomeworkDetailPresenterModule_ProvideHomeworkDetailContractViewFactory.create(
            builder.homeworkDetailPresenterModule);

    this.provideSchedulerProvider =
        HomeworkDetailPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.homeworkDetailPresenterModule);

    this.homeworkDetailPresenterProvider =
        HomeworkDetailPresenter_Factory.create(
            homeworkDetailPresenterMembersInjector,
            getDataManagerProvider,
            provideHomeworkDetailContractViewProvider,
            provideSchedulerProvider);

    this.homeworkDetailActivityMembersInjector =
        HomeworkDetailActivity_MembersInjector.create(homeworkDetailPresenterProvider);
  }

  /**
   * Delegates to the activity injector built in initialize; every call runs a fresh injection pass
   * on the activity passed in.
   */
  @Override
  public void inject(HomeworkDetailActivity homeworkDetailActivity) {
    homeworkDetailActivityMembersInjector.injectMembers(homeworkDetailActivity);
  }

  public static final class Builder {
    private HomeworkDetailPresenterModule homeworkDetailPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. If one was skipped, the IllegalStateException
     * names its class; omitting dataRepositoryComponent, for example, gives
     * "com.calmera.be.bigs.data.DataRepositoryComponent must be set".
     */
    public HomeworkDetailComponent build() {
      if (homeworkDetailPresenterModule == null) {
        throw new IllegalStateException(
            HomeworkDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeworkDetailComponent(this);
    }

    /**
     * checkNotNull rejects a null argument at once, so the checks in build only catch a setter
     * that was never called. Returns this so calls can be chained.
     */
    public Builder homeworkDetailPresenterModule(HomeworkDetailPresenterModule homeworkDetailPresenterModule) {
      this.homeworkDetailPresenterModule = Preconditions.checkNotNull(homeworkDetailPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager method to a Provider, so the presenter factory
   * can take the repository like any other dependency.
   */
  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // A null repository from the parent component becomes a NullPointerException carrying this
      // message instead of reaching the presenter.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
