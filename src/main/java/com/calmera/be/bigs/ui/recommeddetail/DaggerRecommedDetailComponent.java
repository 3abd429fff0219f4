/*
 * Builds the object graph that injects a RecommedDetailActivity. The builder collects a presenter
 * module and a data repository component, and initialize links their providers into a presenter
 * factory. On each inject call the data repository comes from the outer component and the view and
 * scheduler come from the module. The presenter is then constructed, its setupListener is run, and
 * it is stored in the activity.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecommedDetailComponent implements RecommedDetailComponent {
  private Provider<RecommedDetailContract.View> provideSettingContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<RecommedDetailPresenter> recommedDetailPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<RecommedDetailPresenter> recommedDetailPresenterProvider;

  private MembersInjector<RecommedDetailActivity> recommedDetailActivityMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked that both required parts are
   * set.
   */
  private DaggerRecommedDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is passed into the factories created after it. The
   * presenter factory needs the repository, view and scheduler providers, and the activity
   * injector needs the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.recommedDetailPresenterMembersInjector =
        RecommedDetailPresenter_MembersInjector.create();
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);
    this.provideSettingContractViewProvider =
        RecommedDetailPresenterModule_ProvideSettingContractViewFactory.create(
            builder.recommedDetailPresenterModule);
    this.provideSchedulerProvider =
        RecommedDetailPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.recommedDetailPresenterModule);
    // This provider has no caching, so every injection asks it for a new presenter.
    this.recommedDetailPresenterProvider =
        RecommedDetailPresenter_Factory.create(
            recommedDetailPresenterMembersInjector,
            getDataManagerProvider,
            provideSettingContractViewProvider,
            provideSchedulerProvider);
    this.recommedDetailActivityMembersInjector =
        RecommedDetailActivity_MembersInjector.create(recommedDetailPresenterProvider);
  }

  @Override
  public void inject(RecommedDetailActivity messageActivity) {
    recommedDetailActivityMembersInjector.injectMembers(messageActivity);
  }

  public static final class Builder {
    private RecommedDetailPresenterModule recommedDetailPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing part throws IllegalStateException naming its type, so the
     * activity has to set both before build.
     */
    public RecommedDetailComponent build() {
      if (recommedDetailPresenterModule == null) {
        throw new IllegalStateException(
            RecommedDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommedDetailComponent(this);
    }

    public Builder recommedDetailPresenterModule(RecommedDetailPresenterModule module) {
      this.recommedDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Holds the outer component itself, not a repository, so the repository is only fetched when
     * the presenter is created.
     */
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the outer component's getDataManager method to a Provider. get calls it on every
   * request and throws NullPointerException with a message if it returns null.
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
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
