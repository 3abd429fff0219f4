/*
 * Builds the object graph that fills SpeakActivity's presenter field. The Builder collects a
 * SpeakPresenterModule, which supplies the contract view, and a DataRepositoryComponent, which
 * supplies the data repository; build refuses to continue until both are set. initialize then
 * chains providers in dependency order: the repository and view providers feed the presenter
 * factory, whose provider feeds the activity's members injector, and inject runs that injector on
 * each call.
 */
package com.calmera.be.bigs.ui.speak;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpeakComponent implements SpeakComponent {
  private MembersInjector<SpeakActivity> speakActivityMembersInjector;

  private MembersInjector<SpeakPresenter> speakPresenterMembersInjector;

  private Provider<SpeakPresenter> speakPresenterProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<SpeakContract.View> provideLearnContractViewProvider;

  private DaggerSpeakComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the factory that takes it, so neither the
   * presenter factory nor the activity injector receives a null field.
   */
  private void initialize(final Builder builder) {

    this.speakPresenterMembersInjector = SpeakPresenter_MembersInjector.create();

    this.dataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);

    this.provideLearnContractViewProvider =
        SpeakPresenterModule_ProvideLearnContractViewFactory.create(
            builder.speakPresenterModule);

    this.speakPresenterProvider =
        SpeakPresenter_Factory.create(
            speakPresenterMembersInjector,
            dataManagerProvider,
            provideLearnContractViewProvider);

    this.speakActivityMembersInjector =
        SpeakActivity_MembersInjector.create(speakPresenterProvider);
  }

  @Override
  public void inject(SpeakActivity speakActivity) {
    // The injector calls speakPresenterProvider.get(), so each inject call asks the presenter
    // factory for a presenter.
    speakActivityMembersInjector.injectMembers(speakActivity);
  }

  public static final class Builder {
    private SpeakPresenterModule speakPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails here with an IllegalStateException
     * naming its class, rather than later during injection.
     */
    public SpeakComponent build() {
      if (speakPresenterModule == null) {
        throw new IllegalStateException(SpeakPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeakComponent(this);
    }

    public Builder speakPresenterModule(SpeakPresenterModule speakPresenterModule) {
      this.speakPresenterModule = Preconditions.checkNotNull(speakPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Bridges the parent component into this graph: each get asks
   * DataRepositoryComponent.getDataManager again and turns a null result into a
   * NullPointerException.
   */
  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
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
