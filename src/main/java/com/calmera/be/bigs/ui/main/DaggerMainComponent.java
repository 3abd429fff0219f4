/*
 * Builds the object graph that hands a MainPresenter to a MainActivity. The Builder collects a
 * MainPresenterModule and a DataRepositoryComponent, and build() stops if either is missing.
 * initialize() chains providers: the repository from the parent component and the view and
 * scheduler provider from the module feed MainPresenter_Factory. MainActivity_MembersInjector uses
 * that factory's provider, and inject() sets the activity's presenter through that injector.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<DataRepository> getDataManagerProvider;
  private Provider<MainContract.View> provideMainContractViewProvider;
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each field is built from the ones assigned before it, so this order must be kept; the
   * presenter factory here takes only its three inputs and no members injector.
   */
  private void initialize(final Builder builder) {  
    this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideMainContractViewProvider = MainPresenterModule_ProvideMainContractViewFactory.create(builder.mainPresenterModule);
    this.provideSchedulerProvider = MainPresenterModule_ProvideSchedulerProviderFactory.create(builder.mainPresenterModule);
    this.mainPresenterProvider = MainPresenter_Factory.create(getDataManagerProvider, provideMainContractViewProvider, provideSchedulerProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainPresenterModule mainPresenterModule;
    private DataRepositoryComponent dataRepositoryComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails with an IllegalStateException that names the class of the first missing piece,
     * checking the module before the parent component.
     */
    public MainComponent build() {  
      if (mainPresenterModule == null) {
        throw new IllegalStateException(MainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  
    /**
     * Null is rejected here at the setter, so build() only sees null when this setter was never
     * called.
     */
    public Builder mainPresenterModule(MainPresenterModule mainPresenterModule) {  
      this.mainPresenterModule = Preconditions.checkNotNull(mainPresenterModule);
      return this;
    }
  
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;
  
    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }
  
    @Override
    public DataRepository get() {  
      // Fetches the repository from the parent component on every get() and rejects a null result
      // with this message.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
