/*
 * Builds the object graph for the result-detail screen. A Builder collects a
 * ResultDetailPresenterModule and a DataRepositoryComponent, and build checks that both are
 * present. initialize then wires providers into a presenter factory and that factory into an
 * injector for ResultDetailActivity. The data repository comes from the outside component, while
 * the view and the scheduler come from the module; inject fills a ResultDetailActivity's fields
 * through this chain.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResultDetailComponent implements ResultDetailComponent {
    /**
     * Filled from the external DataRepositoryComponent through DataManagerProvider.
     */
    private Provider<DataRepository> getDataManagerProvider;

    private Provider<ResultDetailContract.View> provideChooseWorkContractViewProvider;

    private Provider<BaseSchedulerProvider> provideSchedulerProvider;

    private Provider<ResultDetailPresenter> resultDetailPresenterProvider;

    private MembersInjector<ResultDetailActivity> resultDetailActivityMembersInjector;

    private MembersInjector<ResultDetailPresenter> resultDetailPresenterMembersInjector;

    private DaggerResultDetailComponent(Builder builder) {
        // The assert only runs when Java assertions are enabled; build is the only caller and
        // always passes its own builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider or injector is created before the one that takes
     * it. The presenter's members injector and its three dependency providers exist before
     * ResultDetailPresenter_Factory, and that factory exists before the activity injector.
     */
    private void initialize(final Builder builder) {
        this.resultDetailPresenterMembersInjector =
                ResultDetailPresenter_MembersInjector.create();
        this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
        this.provideChooseWorkContractViewProvider =
                ResultDetailPresenterModule_ProvideChooseWorkContractViewFactory.create(
                        builder.resultDetailPresenterModule);
        this.provideSchedulerProvider =
                ResultDetailPresenterModule_ProvideSchedulerProviderFactory.create(
                        builder.resultDetailPresenterModule);
        this.resultDetailPresenterProvider =
                ResultDetailPresenter_Factory.create(
                        resultDetailPresenterMembersInjector,
                        getDataManagerProvider,
                        provideChooseWorkContractViewProvider,
                        provideSchedulerProvider);
        this.resultDetailActivityMembersInjector =
                ResultDetailActivity_MembersInjector.create(resultDetailPresenterProvider);
    }

    @Override
    public void inject(ResultDetailActivity resultDetailActivity) {
        resultDetailActivityMembersInjector.injectMembers(resultDetailActivity);
    }

    public static final class Builder {
        private ResultDetailPresenterModule resultDetailPresenterModule;

        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory, and a missing one fails here with an IllegalStateException
         * naming the unset type rather than later during injection.
         */
        public ResultDetailComponent build() {
            if (resultDetailPresenterModule == null) {
                throw new IllegalStateException(
                        ResultDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(
                        DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerResultDetailComponent(this);
        }

        public Builder resultDetailPresenterModule(
                ResultDetailPresenterModule resultDetailPresenterModule) {
            // Rejects null at once through checkNotNull, so the checks in build only catch a
            // setter that was never called.
            this.resultDetailPresenterModule = Preconditions.checkNotNull(resultDetailPresenterModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Adapts the component's getDataManager method to a Provider, and each get asks the component
     * again.
     */
    private static class DataManagerProvider implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            // A null from getDataManager is turned into an exception with this message instead of
            // being injected.
            return Preconditions.checkNotNull(
                    dataRepositoryComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
