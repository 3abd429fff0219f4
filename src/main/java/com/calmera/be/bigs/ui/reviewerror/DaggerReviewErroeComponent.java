/*
 * Builds the object graph that hands a ReviewErrorActivity its presenter. The Builder gathers the
 * presenter module and the repository component, and build() stops unless both are set. initialize
 * then chains providers in dependency order: the repository provider and the view provider feed
 * the presenter factory, and that factory's provider backs the members injector that inject uses.
 */
package com.calmera.be.bigs.ui.reviewerror;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewErroeComponent implements ReviewErroeComponent {
    private Provider<DataRepository> getDataManagerProvider;
    private Provider<ReviewErrorContract.View> provideLearnContractViewProvider;
    private Provider<ReviewErrorPresenter> reviewErrorPresenterProvider;
    private MembersInjector<ReviewErrorActivity> reviewErrorActivityMembersInjector;

    /**
     * Reachable only through Builder.build(), which has already checked both dependencies, so
     * initialize can read them directly.
     */
    private DaggerReviewErroeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each provider is built from the fields set before it. Moving a
     * step earlier would pass a still-null provider into a factory.
     */
    private void initialize(final Builder builder) {

        // Adapts the repository component's getDataManager() into a Provider, so the presenter
        // factory can ask for the repository on each get().
        this.getDataManagerProvider =
                new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
                        builder.dataRepositoryComponent);

        // Supplies the presenter's view from the module that was passed to the builder.
        this.provideLearnContractViewProvider =
                ReviewErrorPresenterModule_ProvideLearnContractViewFactory.create(
                        builder.reviewErrorPresenterModule);

        this.reviewErrorPresenterProvider =
                ReviewErrorPresenter_Factory.create(
                        getDataManagerProvider, provideLearnContractViewProvider);

        // The injector keeps the presenter provider, so every inject call asks that provider for a
        // presenter.
        this.reviewErrorActivityMembersInjector =
                ReviewErrorActivity_MembersInjector.create(reviewErrorPresenterProvider);
    }

    @Override
    public void inject(ReviewErrorActivity reviewErrorActivity) {
        reviewErrorActivityMembersInjector.injectMembers(reviewErrorActivity);
    }

    public static final class Builder {
        private ReviewErrorPresenterModule reviewErrorPresenterModule;
        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. For example, calling build() without
         * dataRepositoryComponent(...) throws IllegalStateException naming
         * DataRepositoryComponent, instead of failing later inside a provider.
         */
        public com.calmera.be.bigs.ui.reviewerror.ReviewErroeComponent build() {
            if (reviewErrorPresenterModule == null) {
                throw new IllegalStateException(ReviewErrorPresenterModule.class.getCanonicalName()
                        + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(
                        DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReviewErroeComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull and returns the builder so calls can be
         * chained.
         */
        public Builder reviewErrorPresenterModule(ReviewErrorPresenterModule reviewErrorPresenterModule) {
            this.reviewErrorPresenterModule =
                    Preconditions.checkNotNull(reviewErrorPresenterModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         *     method is a no-op.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Still rejects null even though the module is then discarded, so a caller passing
            // null fails here.
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Bridges the parent component into this graph and keeps only a reference to it.
     */
    private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager
            implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
                DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            // The repository is not declared nullable, so a null from the parent component raises
            // an error with this message instead of being injected.
            return Preconditions.checkNotNull(
                    dataRepositoryComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
