/*
 * Builds the object graph that injects ShankaActivity with a ShankaPresenter. The Builder collects
 * a ShankaPresenterModule and a DataRepositoryComponent, and build refuses to continue without
 * both. initialize then wires providers for the DataRepository, the contract view and the
 * scheduler provider into a presenter factory. inject hands the activity to a members injector
 * that calls that factory's get; no provider here is wrapped in a caching provider.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShankaComponent implements ShankaComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<ShankaContract.View> provideShankaContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<ShankaPresenter> shankaPresenterMembersInjector;

  private Provider<ShankaPresenter> shankaPresenterProvider;

  private MembersInjector<ShankaActivity> shankaActivityMembersInjector;

  private DaggerShankaComponent(Builder builder) {
    // The private constructor is reached only from Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter factory below takes it as its first argument.
    this.shankaPresenterMembersInjector = ShankaPresenter_MembersInjector.create();

    // Asks the parent component for the DataRepository each time one is needed, rather than
    // storing an instance here.
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    this.provideShankaContractViewProvider =
        ShankaPresenterModule_ProvideShankaContractViewFactory.create(
            builder.shankaPresenterModule);

    this.provideSchedulerProvider =
        ShankaPresenterModule_ProvideSchedulerProviderFactory.create(builder.shankaPresenterModule);

    // Created after all four of its inputs; building it earlier would pass null fields into the
    // factory.
    this.shankaPresenterProvider =
        ShankaPresenter_Factory.create(
            shankaPresenterMembersInjector,
            getDataManagerProvider,
            provideShankaContractViewProvider,
            provideSchedulerProvider);

    // Depends on the presenter provider, so it is created last.
    this.shankaActivityMembersInjector = ShankaActivity_MembersInjector.create(shankaPresenterProvider);
  }

  @Override
  public void inject(ShankaActivity shankaActivity) {
    // Sets mShankaPresenter on the given activity; a null activity makes the injector throw
    // NullPointerException.
    shankaActivityMembersInjector.injectMembers(shankaActivity);
  }

  public static final class Builder {
    private ShankaPresenterModule shankaPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * its class, before any wiring happens.
     */
    public ShankaComponent build() {
      if (shankaPresenterModule == null) {
        throw new IllegalStateException(
            ShankaPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShankaComponent(this);
    }

    public Builder shankaPresenterModule(ShankaPresenterModule shankaPresenterModule) {
      // Null is rejected at once, so build only has to catch setters that were never called.
      this.shankaPresenterModule = Preconditions.checkNotNull(shankaPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager method to the Provider interface the presenter
   * factory expects.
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
      // A null repository from the parent component throws NullPointerException with this message
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
