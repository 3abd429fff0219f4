/*
 * Builds the object graph that gives a VideoActivity its VideoPresenter. The Builder needs a
 * VideoPresenterModule and a DataRepositoryComponent, and build() checks both before passing
 * itself to the private constructor. initialize() then wires the providers in dependency order:
 * repository and view providers feed the presenter factory, and the activity injector draws from
 * that factory. inject() only hands the activity to that injector, so every provider is ready
 * before any activity is injected.
 */
package com.calmera.be.bigs.ui.video;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoComponent implements VideoComponent {
  private MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  private Provider<DataRepository> getDataManagerProvider;

  private Provider<VideoContract.View> provideLearnContractViewProvider;

  private Provider<VideoPresenter> videoPresenterProvider;

  private MembersInjector<VideoActivity> videoActivityMembersInjector;

  private DaggerVideoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.videoPresenterMembersInjector = VideoPresenter_MembersInjector.create();

    // Wraps the parent component, so the repository is requested from it each time a presenter is
    // built rather than once here.
    this.getDataManagerProvider =
        new DataManagerProvider(builder.dataRepositoryComponent);

    this.provideLearnContractViewProvider =
        VideoPresenterModule_ProvideLearnContractViewFactory.create(
            builder.videoPresenterModule);

    // The members injector and both providers must already be assigned at this point, because the
    // factory is created from those references.
    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            videoPresenterMembersInjector,
            getDataManagerProvider,
            provideLearnContractViewProvider);

    // Created last because it depends on the presenter provider built just above.
    this.videoActivityMembersInjector = VideoActivity_MembersInjector.create(videoPresenterProvider);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    videoActivityMembersInjector.injectMembers(videoActivity);
  }

  public static final class Builder {
    private VideoPresenterModule videoPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    public VideoComponent build() {
      // Fails fast with an IllegalStateException naming the missing class, so both setters must be
      // called before build().
      if (videoPresenterModule == null) {
        throw new IllegalStateException(VideoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoComponent(this);
    }

    public Builder videoPresenterModule(VideoPresenterModule videoPresenterModule) {
      this.videoPresenterModule = Preconditions.checkNotNull(videoPresenterModule);
      return this;
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The argument is only null-checked; it is not stored and does not affect the graph.
      Preconditions.checkNotNull(activityModule);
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
      // Each call asks the parent component again; a null repository throws NullPointerException
      // with this message instead of reaching the presenter.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
