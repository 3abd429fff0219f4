/*
 * Builds the graph for ChooseWorkActivity and injects it, in the same shape as the Assign
 * component. The Builder requires a ChooseWorkPresenterModule and a DataRepositoryComponent.
 * initialize links the repository adapter, the module's view and scheduler factories, the
 * presenter factory and the activity injector, in that order. The presenter factory does no
 * caching, so a new presenter is constructed whenever the activity injector calls get() on its
 * provider.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DaggerChooseWorkComponent implements ChooseWorkComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<ChooseWorkContract.View> provideChooseWorkContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<ChooseWorkPresenter> chooseWorkPresenterMembersInjector;

  private Provider<ChooseWorkPresenter> chooseWorkPresenterProvider;

  private MembersInjector<ChooseWorkActivity> chooseWorkActivityMembersInjector;

  private DaggerChooseWorkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter members injector is created first because the presenter factory captures it. The
   * three dependency providers must likewise exist before ChooseWorkPresenter_Factory.create, and
   * the presenter provider before the activity injector.
   */
  private void initialize(final Builder builder) {
    this.chooseWorkPresenterMembersInjector = ChooseWorkPresenter_MembersInjector.create();
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);
    // The view and scheduler factories wrap the same module object, so both values come from one
    // ChooseWorkPresenterModule instance.
    this.provideChooseWorkContractViewProvider =
        ChooseWorkPresenterModule_ProvideChooseWorkContractViewFactory.create(
            builder.chooseWorkPresenterModule);
    this.provideSchedulerProvider =
        ChooseWorkPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.chooseWorkPresenterModule);
    this.chooseWorkPresenterProvider =
        ChooseWorkPresenter_Factory.create(
            chooseWorkPresenterMembersInjector,
            getDataManagerProvider,
            provideChooseWorkContractViewProvider,
            provideSchedulerProvider);
    this.chooseWorkActivityMembersInjector =
        ChooseWorkActivity_MembersInjector.create(chooseWorkPresenterProvider);
  }

  @Override
  public void inject(ChooseWorkActivity chooseWorkActivity) {
    // Delegates the whole injection to the activity injector built in initialize. Calling it again
    // on the same activity repeats the injection.
    chooseWorkActivityMembersInjector.injectMembers(chooseWorkActivity);
  }

  public static final class Builder {
    private ChooseWorkPresenterModule chooseWorkPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * The module is checked before the repository component. When both are missing, the exception
     * names only the module.
     */
    public ChooseWorkComponent build() {
      if (chooseWorkPresenterModule == null) {
        throw new IllegalStateException(
            ChooseWorkPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseWorkComponent(this);
    }

    /**
     * Sets the value for the {@code chooseWorkPresenterModule} property.
     */
    public Builder chooseWorkPresenterModule(ChooseWorkPresenterModule chooseWorkPresenterModule) {
      // Rejects null at set time, so build only has to detect setters that were never called.
      this.chooseWorkPresenterModule = Preconditions.checkNotNull(chooseWorkPresenterModule);
      return this;
    }

    /**
     * Sets the value for the {@code dataRepositoryComponent} property.
     */
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Wraps the parent component's getDataManager as a Provider and asks it again on each get(),
   * with no caching.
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
      // A null repository fails here with this message, so the presenter constructor's own null
      // check is never the first to see it.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
