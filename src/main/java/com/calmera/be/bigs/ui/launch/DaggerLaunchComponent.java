/*
 * Implements the launch component by wiring providers once, at construction: the module supplies
 * the view, the data repository component supplies the repository, and a presenter factory
 * combines them and runs method injection on each new presenter. The builder must receive both
 * dependencies before build, and inject then hands the activity a newly built presenter.
 */
package com.calmera.be.bigs.ui.launch;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLaunchComponent implements LaunchComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private MembersInjector<LaunchPresenter> launchPresenterMembersInjector;

  private Provider<LaunchContract.View> provideLaunchContractViewProvider;

  private Provider<LaunchPresenter> launchPresenterProvider;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private DaggerLaunchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the one that consumes it, so the presenter
   * factory gets the view and repository providers, and the activity injector gets the presenter
   * factory.
   */
  private void initialize(final Builder builder) {
    this.launchPresenterMembersInjector = LaunchPresenter_MembersInjector.create();
    this.provideLaunchContractViewProvider =
        LaunchPresenterModule_ProvideLaunchContractViewFactory.create(builder.launchPresenterModule);
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);
    this.launchPresenterProvider =
        LaunchPresenter_Factory.create(
            launchPresenterMembersInjector,
            provideLaunchContractViewProvider,
            getDataManagerProvider);
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(launchPresenterProvider);
  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    // The presenter provider is not wrapped in any caching, so every inject call constructs a new
    // LaunchPresenter.
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  public static final class Builder {
    private LaunchPresenterModule launchPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails here with an IllegalStateException
     * naming its type.
     */
    public LaunchComponent build() {
      if (launchPresenterModule == null) {
        throw new IllegalStateException(LaunchPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaunchComponent(this);
    }

    public Builder launchPresenterModule(LaunchPresenterModule launchPresenterModule) {
      // Passing null throws a NullPointerException at once, so the checks in build only catch a
      // setter that was never called.
      this.launchPresenterModule = Preconditions.checkNotNull(launchPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the component's getDataManager method to a Provider, asking the component again on
   * every get.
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
      // A null repository throws a NullPointerException with this message.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
