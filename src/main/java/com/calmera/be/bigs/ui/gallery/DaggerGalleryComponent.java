/*
 * Builds the object graph that gives a GalleryActivity its GalleryPresenter. The Builder collects
 * a GalleryPresenterModule and a DataRepositoryComponent, and refuses to build until both are set.
 * The constructor then wires the providers in initialize. The repository comes from the parent
 * component, and the view and scheduler come from the module. These three feed the presenter
 * factory, whose provider in turn backs the activity's members injector. inject passes an activity
 * to that injector, which fills its presenter field.
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
  private MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<GalleryContract.View> provideGalleryContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<GalleryPresenter> galleryPresenterProvider;

  private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  /**
   * The constructor is private, so it is reached only through Builder.build, which has already
   * rejected missing inputs; the assert runs only when JVM assertions are enabled.
   */
  private DaggerGalleryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is read from a field when it is handed on, so the presenter
   * provider must be built after the three providers it takes, and the activity injector after the
   * presenter provider. Otherwise they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.galleryPresenterMembersInjector = GalleryPresenter_MembersInjector.create();
    this.getDataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);
    this.provideGalleryContractViewProvider =
        GalleryPresenterModule_ProvideGalleryContractViewFactory.create(
            builder.galleryPresenterModule);
    this.provideSchedulerProvider =
        GalleryPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.galleryPresenterModule);
    this.galleryPresenterProvider =
        GalleryPresenter_Factory.create(
            galleryPresenterMembersInjector,
            getDataManagerProvider,
            provideGalleryContractViewProvider,
            provideSchedulerProvider);

    this.galleryActivityMembersInjector =
        GalleryActivity_MembersInjector.create(galleryPresenterProvider);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    galleryActivityMembersInjector.injectMembers(galleryActivity);
  }

  public static final class Builder {
    private GalleryPresenterModule galleryPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both inputs are required, and either one missing gives an IllegalStateException that names
     * its class. The setters reject null, so a value that was set is never null here.
     */
    public GalleryComponent build() {
      if (galleryPresenterModule == null) {
        throw new IllegalStateException(
            GalleryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGalleryComponent(this);
    }

    public Builder galleryPresenterModule(GalleryPresenterModule galleryPresenterModule) {
      this.galleryPresenterModule = Preconditions.checkNotNull(galleryPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDataManager to a Provider and calls it on every get. A null
   * result becomes a NullPointerException carrying the message below, not a null dependency.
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
