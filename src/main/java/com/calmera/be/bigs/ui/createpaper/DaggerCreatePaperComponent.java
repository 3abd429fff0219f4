/*
 * Assembles the create-paper dependency graph and injects it into CreatePaperActivity. The Builder
 * collects a CreatePaperModule and a DataRepositoryComponent, and both are required. build passes
 * them to the private constructor, which runs initialize once to chain providers. The repository
 * comes from the outer component and the view and scheduler come from the module. These feed the
 * presenter factory, which in turn feeds the activity's members injector used by inject.
 */
package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This provides methods to help Dagger2 know how to create component objects,
 * and set up dependencies between them and other objects.
 */
public final class DaggerCreatePaperComponent implements CreatePaperComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<CreatePaperContract.View> provideCreatePaperContractProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<CreatePaperPresenter> createPaperPresenterProvider;

  private MembersInjector<CreatePaperPresenter> createPaperPresenterMembersInjector;

  private MembersInjector<CreatePaperActivity> createPaperActivityMembersInjector;

  private DaggerCreatePaperComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each factory takes the providers built before it: the presenter members
   * injector and the three dependency providers come first, then the presenter factory, and the
   * activity injector last.
   */
  private void initialize(final Builder builder) {  

    this.createPaperPresenterMembersInjector =
        CreatePaperPresenter_MembersInjector.create();

    // The repository is fetched from the outer component on every get rather than captured once
    // here.
    this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);

    this.provideCreatePaperContractProvider =
        CreatePaperModule_ProvideCreatePaperContractFactory.create(
            builder.createPaperModule);

    this.provideSchedulerProvider =
        CreatePaperModule_ProvideSchedulerProviderFactory.create(
            builder.createPaperModule);

    this.createPaperPresenterProvider =
        CreatePaperPresenter_Factory.create(
            createPaperPresenterMembersInjector,
            getDataManagerProvider,
            provideCreatePaperContractProvider,
            provideSchedulerProvider);

    this.createPaperActivityMembersInjector =
        CreatePaperActivity_MembersInjector.create(createPaperPresenterProvider);
  }

  @Override
  public void inject(CreatePaperActivity activity) {  
    createPaperActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreatePaperModule createPaperModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    /**
     * Both inputs must be set; a missing one throws IllegalStateException naming the missing
     * type's canonical class name.
     */
    public CreatePaperComponent build() {  
      if (createPaperModule == null) {
        throw new IllegalStateException(CreatePaperModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePaperComponent(this);
    }

    public Builder createPaperModule(CreatePaperModule createPaperModule) {  
      // Preconditions.checkNotNull rejects a null argument at set time, so the failure surfaces at
      // the setter rather than in build.
      this.createPaperModule = Preconditions.checkNotNull(createPaperModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the DataRepositoryComponent's getDataManager method to a Provider so it can feed the
   * presenter factory.
   */
  private static class DataManagerProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // A null repository from the component throws NullPointerException with this message instead
      // of being passed on to the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
