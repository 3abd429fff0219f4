/*
 * Builds the object graph for the listen screen. Builder collects a ListenPresenterModule and a
 * DataRepositoryComponent, initialize wires their providers into one chain, and the two inject
 * methods fill the fields of an activity or a presenter. The chain runs from the repository
 * provider and the module's view provider into ListenPresenter_Factory. That factory's provider
 * then feeds the activity's members injector, so each inject(ListenActivity) call asks it for a
 * presenter. Both builder inputs must be set before build, and the private constructor runs
 * initialize before any inject call can happen.
 */
package com.calmera.be.bigs.ui.listen;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListenComponent implements ListenComponent {
  private MembersInjector<ListenPresenter> listenPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<ListenContract.View> provideLearnContractViewProvider;

  private Provider<ListenPresenter> listenPresenterProvider;

  private MembersInjector<ListenActivity> listenActivityMembersInjector;

  private DaggerListenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because ListenPresenter_Factory.create below takes it as an argument; the same
    // injector also serves inject(ListenPresenter).
    this.listenPresenterMembersInjector = ListenPresenter_MembersInjector.create();

    // Wraps the dependency component so the repository is fetched through getDataManager each time
    // the provider's get runs, not once here.
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    this.provideLearnContractViewProvider =
        ListenPresenterModule_ProvideLearnContractViewFactory.create(builder.listenPresenterModule);

    // Must come after the three assignments above, since create receives their current references
    // and would get nulls if the order changed.
    this.listenPresenterProvider =
        ListenPresenter_Factory.create(
            listenPresenterMembersInjector,
            getDataManagerProvider,
            provideLearnContractViewProvider);

    this.listenActivityMembersInjector =
        ListenActivity_MembersInjector.create(listenPresenterProvider);
  }

  @Override
  public void inject(ListenActivity activity) {
    listenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ListenPresenter presenter) {
    listenPresenterMembersInjector.injectMembers(presenter);
  }

  public static final class Builder {
    private ListenPresenterModule listenPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the class that is missing; neither input has
     * a default.
     */
    public ListenComponent build() {
      if (listenPresenterModule == null) {
        throw new IllegalStateException(
            ListenPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListenComponent(this);
    }

    public Builder listenPresenterModule(ListenPresenterModule listenPresenterModule) {
      this.listenPresenterModule = Preconditions.checkNotNull(listenPresenterModule);
      return this;
    }

    /**
     * The module is checked for null but not stored, since no binding set up in initialize uses
     * it.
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
   * Exposes the dependency component's getDataManager as a Provider so it can feed
   * ListenPresenter_Factory like any other provider.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager
      implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
        DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    /**
     * Throws a NullPointerException with this message if the component returns null, so the
     * presenter factory never receives a null repository.
     */
    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
