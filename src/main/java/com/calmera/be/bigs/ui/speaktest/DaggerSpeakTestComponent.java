/*
 * Builds the object graph that gives a SpeakTestActivity its presenter. The Builder collects a
 * presenter module and a data-repository component, and both are required before build succeeds.
 * initialize then wires the providers: the repository comes from the component and the view comes
 * from the module, and both feed the presenter factory. That presenter provider is handed to the
 * activity's members injector, which inject uses to set the activity's presenter field.
 */
package com.calmera.be.bigs.ui.speaktest;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpeakTestComponent implements SpeakTestComponent {
  private MembersInjector<SpeakTestActivity> speakTestActivityMembersInjector;

  private MembersInjector<SpeakTestPresenter> speakTestPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<SpeakTestContract.View> provideLearnContractViewProvider;

  private Provider<SpeakTestPresenter> speakTestPresenterProvider;

  private DaggerSpeakTestComponent(Builder builder) {  
    // This assert runs only when assertions are enabled; the constructor is reachable only through
    // Builder.build, which has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters: each provider must exist before it is passed to the ones that depend on it,
   * otherwise a null provider would be captured.
   */
  private void initialize(final Builder builder) {  
    this.speakTestPresenterMembersInjector = SpeakTestPresenter_MembersInjector
        .create();

    // The repository is not fetched here; it is requested from the component each time the
    // provider's get is called.
    this.getDataManagerProvider = new DataRepositoryGetDataManagerProvider(builder.dataRepositoryComponent);

    this.provideLearnContractViewProvider = SpeakTestPresenterModule_ProvideLearnContractViewFactory
        .create(builder.speakTestPresenterModule);

    // The presenter provider combines the presenter's own members injector with the repository and
    // view providers.
    this.speakTestPresenterProvider = SpeakTestPresenter_Factory.create(
        speakTestPresenterMembersInjector,
        getDataManagerProvider,
        provideLearnContractViewProvider);

    this.speakTestActivityMembersInjector = SpeakTestActivity_MembersInjector
        .create(speakTestPresenterProvider);
  }

  @Override
  public void inject(SpeakTestActivity speakTestActivity) {  
    // Each call asks the presenter provider for a presenter and stores it in the activity.
    speakTestActivityMembersInjector.injectMembers(speakTestActivity);
  }

  public static final class Builder {
    private SpeakTestPresenterModule speakTestPresenterModule;
    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    /**
     * A module that was never set makes build throw IllegalStateException naming that class, so
     * both setters must be called first.
     */
    public SpeakTestComponent build() {  
      if (speakTestPresenterModule == null) {
        throw new IllegalStateException(SpeakTestPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeakTestComponent(this);
    }
  
    public Builder speakTestPresenterModule(SpeakTestPresenterModule speakTestPresenterModule) {  
      // A null argument is rejected here, so the null checks in build only catch a setter that was
      // never called.
      this.speakTestPresenterModule = Preconditions.checkNotNull(speakTestPresenterModule);
      return this;
    }
  
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the component's getDataManager accessor to a Provider, querying the component on every
   * get.
   */
  private static class DataRepositoryGetDataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataRepositoryGetDataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // If the component returns null, this fails at once instead of passing null on to the
      // presenter.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
