/*
 * Builds the object graph for the paper manager screen. A Builder collects a PaperManagerModule
 * and a DataRepositoryComponent, and build refuses to continue unless both are set. initialize
 * then chains providers so that the data repository, the contract view and the scheduler provider
 * feed a PaperManagerPresenter factory. inject hands the activity to a members injector, which
 * fills its presenter field from that factory.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaperManagerComponent implements PaperManagerComponent {
  private Provider<PaperManagerContract.View> providePaperManagerContactViewProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private MembersInjector<PaperManagerPresenter> paperManagerPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<PaperManagerPresenter> paperManagerPresenterProvider;

  private MembersInjector<PaperManagerActivity> paperManagerActivityMembersInjector;

  private DaggerPaperManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider passed into PaperManagerPresenter_Factory, and that factory
   * passed into the activity injector, must be assigned before it is used here, or a null would be
   * captured.
   */
  private void initialize(final Builder builder) {

    this.paperManagerPresenterMembersInjector =
        PaperManagerPresenter_MembersInjector.create();

    // The repository is not built here; it is read on each get from the parent
    // DataRepositoryComponent passed to the builder.
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    // Both module-backed providers read from the same PaperManagerModule instance supplied to the
    // builder.
    this.providePaperManagerContactViewProvider =
        PaperManagerModule_ProvidePaperManagerContactViewFactory.create(builder.paperManagerModule);

    this.provideSchedulerProvider =
        PaperManagerModule_ProvideSchedulerProviderFactory.create(builder.paperManagerModule);

    this.paperManagerPresenterProvider =
        PaperManagerPresenter_Factory.create(
            paperManagerPresenterMembersInjector,
            getDataManagerProvider,
            providePaperManagerContactViewProvider,
            provideSchedulerProvider);

    this.paperManagerActivityMembersInjector =
        PaperManagerActivity_MembersInjector.create(paperManagerPresenterProvider);
  }

  @Override
  public void inject(PaperManagerActivity paperManagerActivity) {
    // Fills the activity's injected presenter field; the activity must already exist, and this is
    // called after its fragment is set up.
    paperManagerActivityMembersInjector.injectMembers(paperManagerActivity);
  }

  public static final class Builder {
    private PaperManagerModule paperManagerModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing dependency, so a caller that
     * forgets either setter learns of it here and not later during injection.
     */
    public PaperManagerComponent build() {
      if (paperManagerModule == null) {
        throw new IllegalStateException(PaperManagerModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaperManagerComponent(this);
    }

    public Builder paperManagerModule(PaperManagerModule paperManagerModule) {
      // Passing null is rejected immediately by checkNotNull.
      this.paperManagerModule = Preconditions.checkNotNull(paperManagerModule);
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

    /**
     * A null from the parent component's getDataManager is turned into an exception with this
     * message instead of being injected.
     */
    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
