/*
 * Wires the message screen's object graph. The builder takes a presenter module and the
 * application's repository component. initialize chains providers for the repository, the contract
 * view and the scheduler into a presenter factory. inject then gives the activity a presenter
 * built from them. build refuses to run until both dependencies are set, and activityModule only
 * checks its argument for null.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<MessageContract.View> provideSettingContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * Only reached from Builder.build, which has already checked that both dependencies are set.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter factory below takes it as an argument; each provider
    // here must exist before the one that consumes it.
    this.messagePresenterMembersInjector = MessagePresenter_MembersInjector.create();

    // Adapts the upstream component's getDataManager method to a Provider, so the repository comes
    // from the application-level graph.
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);

    this.provideSettingContractViewProvider =
        MessagePresenterModule_ProvideSettingContractViewFactory.create(builder.messagePresenterModule);

    this.provideSchedulerProvider =
        MessagePresenterModule_ProvideSchedulerProviderFactory.create(builder.messagePresenterModule);

    // The factory is used directly, with no caching wrapper around it, and combines the injector
    // and the three providers built above.
    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            messagePresenterMembersInjector,
            getDataManagerProvider,
            provideSettingContractViewProvider,
            provideSchedulerProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    // Delegates to the members injector, which sets the activity's presenter field from the
    // factory chain.
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  public static final class Builder {
    private MessagePresenterModule messagePresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one fails here with an IllegalStateException
     * naming its class.
     */
    public MessageComponent build() {
      if (messagePresenterModule == null) {
        throw new IllegalStateException(
            MessagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messagePresenterModule(MessagePresenterModule messagePresenterModule) {
      // A null module throws at once, rather than surfacing later in build.
      this.messagePresenterModule = Preconditions.checkNotNull(messagePresenterModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Still throws on a null argument, even though nothing is kept.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager
      implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
        DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      // Calls the component on every get, and a null result throws NullPointerException with this
      // message instead of reaching the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
