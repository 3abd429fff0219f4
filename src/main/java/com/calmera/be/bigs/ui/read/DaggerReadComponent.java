/*
 * Builds the object graph that gives a ReadActivity its ReadPresenter. The Builder collects a
 * ReadPresenterModule and a DataRepositoryComponent, and build() will not go on unless both are
 * set. The constructor then wires the providers once in initialize(). On each inject call, the
 * presenter provider assembles a presenter from three parts: the repository taken from the parent
 * component, and the view and scheduler supplied by the module.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReadComponent implements ReadComponent {
  private Provider<ReadContract.View> provideLearnContractViewProvider;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<ReadPresenter> readPresenterMembersInjector;

  private Provider<ReadPresenter> readPresenterProvider;

  private MembersInjector<ReadActivity> readActivityMembersInjector;

  private DaggerReadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider must exist before ReadPresenter_Factory.create receives it,
   * and the presenter provider must exist before the activity injector is built from it.
   */
  private void initialize(final Builder builder) {

    this.readPresenterMembersInjector = ReadPresenter_MembersInjector.create();

    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    this.provideLearnContractViewProvider =
        ReadPresenterModule_ProvideLearnContractViewFactory.create(builder.readPresenterModule);

    this.provideSchedulerProvider =
        ReadPresenterModule_ProvideSchedulerProviderFactory.create(builder.readPresenterModule);

    // No caching wrapper is applied to this provider, so whether repeated get calls share one
    // presenter is decided by ReadPresenter_Factory, not by this component.
    this.readPresenterProvider =
        ReadPresenter_Factory.create(
            readPresenterMembersInjector,
            getDataManagerProvider,
            provideLearnContractViewProvider,
            provideSchedulerProvider);

    this.readActivityMembersInjector = ReadActivity_MembersInjector.create(readPresenterProvider);
  }

  @Override
  public void inject(ReadActivity readActivity) {
    // Delegates to the activity injector, which throws NullPointerException for a null
    // readActivity and otherwise overwrites its presenter field.
    readActivityMembersInjector.injectMembers(readActivity);
  }

  public static final class Builder {
    private DataRepositoryComponent dataRepositoryComponent;

    private ReadPresenterModule readPresenterModule;

    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the message names
     * ReadPresenterModule.
     */
    public ReadComponent build() {
      if (readPresenterModule == null) {
        throw new IllegalStateException(
            ReadPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReadComponent(this);
    }

    public Builder readPresenterModule(ReadPresenterModule readPresenterModule) {
      this.readPresenterModule = Preconditions.checkNotNull(readPresenterModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only the null check runs here; the argument is then dropped and the builder state stays
      // unchanged.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager method to the Provider interface, calling that
   * method again on every get instead of keeping the result.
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
      // A null repository from the parent component fails here with a NullPointerException that
      // carries this message, rather than failing later inside the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
