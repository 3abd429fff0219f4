/*
 * Builds the object graph that hands a DialogPresenter to a DialogActivity. A caller gives the
 * Builder a DialogPresenterModule and a DataRepositoryComponent, and build() checks that both are
 * present. The constructor then runs initialize(), which chains providers so that each is built
 * from those made before it. inject() sets the activity's presenter field; the presenter is made
 * from the data repository, the view and the scheduler provider.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDialogComponent implements DialogComponent {
  /**
   * Reads the repository from the parent component on every get(), through DataManagerProvider
   * below.
   */
  private Provider<DataRepository> getDataManagerProvider;
  private Provider<DialogContract.View> provideDialogContractViewProvider;
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;
  private MembersInjector<DialogPresenter> dialogPresenterMembersInjector;
  private Provider<DialogPresenter> dialogPresenterProvider;
  private MembersInjector<DialogActivity> dialogActivityMembersInjector;

  private DaggerDialogComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Keep this order. dialogPresenterProvider takes the members injector and the three providers
   * created above it, and the activity injector takes dialogPresenterProvider, so moving a line up
   * would pass a field that is still null.
   */
  private void initialize(final Builder builder) {  
    this.dialogPresenterMembersInjector = DialogPresenter_MembersInjector.create();
    this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideDialogContractViewProvider = DialogPresenterModule_ProvideDialogContractViewFactory.create(builder.dialogPresenterModule);
    this.provideSchedulerProvider = DialogPresenterModule_ProvideSchedulerProviderFactory.create(builder.dialogPresenterModule);
    this.dialogPresenterProvider = DialogPresenter_Factory.create(dialogPresenterMembersInjector, getDataManagerProvider, provideDialogContractViewProvider, provideSchedulerProvider);
    this.dialogActivityMembersInjector = DialogActivity_MembersInjector.create(dialogPresenterProvider);
  }

  @Override
  public void inject(DialogActivity activity) {
    dialogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DialogPresenterModule dialogPresenterModule;
    private DataRepositoryComponent dataRepositoryComponent;
  
    private Builder() {  
    }
  
    /**
     * Both pieces are required, and the IllegalStateException names the first one that is missing.
     * The setters already reject null, so a Builder only fails here when a setter was never
     * called.
     */
    public DialogComponent build() {  
      if (dialogPresenterModule == null) {
        throw new IllegalStateException(DialogPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }
  
    public Builder dialogPresenterModule(DialogPresenterModule dialogPresenterModule) {  
      this.dialogPresenterModule = Preconditions.checkNotNull(dialogPresenterModule);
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
      // Asks the parent component on each call, so nothing is cached here; a null repository is
      // rejected with this message.
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
