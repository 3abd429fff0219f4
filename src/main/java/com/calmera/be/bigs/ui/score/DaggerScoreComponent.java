/*
 * Builds the object graph that gives ScoreActivity its presenter. A Builder collects the presenter
 * module and the repository component, and build rejects either one if it is missing. The
 * constructor then wires the providers once, in initialize. After that, each inject call passes
 * the activity to a members injector, which pulls a presenter from the chain of view, repository
 * and scheduler providers.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScoreComponent implements ScoreComponent {
  private MembersInjector<ScoreActivity> scoreActivityMembersInjector;

  private MembersInjector<ScorePresenter> scorePresenterMembersInjector;

  /**
   * Hands out the view held by the ScorePresenterModule that was passed to the builder.
   */
  private Provider<ScoreContract.View> provideLearnContractViewProvider;

  /**
   * Asks the outside component for the repository on each get, rather than storing the repository
   * here.
   */
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<ScorePresenter> scorePresenterProvider;

  /**
   * Only reached from Builder.build, which has already checked that both required inputs are set.
   */
  private DaggerScoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.scorePresenterMembersInjector = ScorePresenter_MembersInjector.create();

    this.provideLearnContractViewProvider =
        ScorePresenterModule_ProvideLearnContractViewFactory.create(builder.scorePresenterModule);

    this.getDataManagerProvider =
        new DataRepositoryComponentGetDataManager(builder.dataRepositoryComponent);

    this.provideSchedulerProvider =
        ScorePresenterModule_ProvideSchedulerProviderFactory.create(
            builder.scorePresenterModule);

    // Every provider this factory takes must already be assigned, so this step has to come after
    // the view, repository and scheduler providers above.
    this.scorePresenterProvider =
        ScorePresenter_Factory.create(
            scorePresenterMembersInjector,
            provideLearnContractViewProvider,
            getDataManagerProvider,
            provideSchedulerProvider);

    // Built last because it needs the presenter provider; if moved earlier, it would receive a
    // null field.
    this.scoreActivityMembersInjector =
        ScoreActivity_MembersInjector.create(scorePresenterProvider);
  }

  @Override
  public void inject(ScoreActivity scoreActivity) {
    // Sets mScorePresenter on the given activity; a null activity makes the injector throw
    // NullPointerException.
    scoreActivityMembersInjector.injectMembers(scoreActivity);
  }

  public static final class Builder {
    private ScorePresenterModule scorePresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing module or component fails here with an
     * IllegalStateException naming its class, not later during injection.
     */
    public ScoreComponent build() {
      if (scorePresenterModule == null) {
        throw new IllegalStateException(
            ScorePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder scorePresenterModule(ScorePresenterModule scorePresenterModule) {
      this.scorePresenterModule = Preconditions.checkNotNull(scorePresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the dependency component's getDataManager method to a Provider; a null repository fails
   * with NullPointerException carrying the message below.
   */
  private static class DataRepositoryComponentGetDataManager
      implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataRepositoryComponentGetDataManager(DataRepositoryComponent dataRepositoryComponent) {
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
