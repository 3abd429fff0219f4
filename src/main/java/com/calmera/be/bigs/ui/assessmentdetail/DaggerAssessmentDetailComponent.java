/*
 * Wires the assessment detail screen's dependency graph. The Builder collects a
 * DataRepositoryComponent and an AssessmentDetailPresenterModule. build() rejects a missing one
 * and then initialize() links the providers into a presenter factory and an activity members
 * injector. inject() then fills an AssessmentDetailActivity through that injector. No presenter is
 * created while the graph is assembled; one is built when the injector asks the factory.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentDetailComponent implements AssessmentDetailComponent {
    private Provider<AssessmentDetailContract.View> provideAssessmentDetailContractViewProvider;
    private MembersInjector<AssessmentDetailPresenter> assessmentDetailPresenterMembersInjector;
    private Provider<BaseSchedulerProvider> provideSchedulerProvider;
    private Provider<DataRepository> getDataManagerProvider;
    private Provider<AssessmentDetailPresenter> assessmentDetailPresenterProvider;
    private MembersInjector<AssessmentDetailActivity> assessmentDetailActivityMembersInjector;

    private DaggerAssessmentDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because each line reads fields set above it. The view, scheduler and
     * repository providers and the presenter members injector must exist before the presenter
     * factory is created, and that factory must exist before the activity injector that receives
     * it.
     */
    private void initialize(final Builder builder) {
        this.assessmentDetailPresenterMembersInjector = AssessmentDetailPresenter_MembersInjector.create();
        // Wraps the parent component so that the repository is fetched from it lazily, on each
        // get(), and not at build time.
        this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
        this.provideAssessmentDetailContractViewProvider = AssessmentDetailPresenterModule_ProvideAssessmentDetailContractViewFactory.create(builder.assessmentDetailPresenterModule);
        this.provideSchedulerProvider = AssessmentDetailPresenterModule_ProvideSchedulerProviderFactory.create(builder.assessmentDetailPresenterModule);
        // The factory is stored directly, with no caching wrapper, so every get() on it produces a
        // new presenter.
        this.assessmentDetailPresenterProvider = AssessmentDetailPresenter_Factory.create(assessmentDetailPresenterMembersInjector, getDataManagerProvider, provideAssessmentDetailContractViewProvider, provideSchedulerProvider);
        this.assessmentDetailActivityMembersInjector = AssessmentDetailActivity_MembersInjector.create(assessmentDetailPresenterProvider);
    }

    @Override
    public void inject(AssessmentDetailActivity assessmentDetailActivity) {
        // All work is delegated to the activity members injector built in initialize(), which was
        // handed the presenter factory.
        assessmentDetailActivityMembersInjector.injectMembers(assessmentDetailActivity);
    }

    public static final class Builder {
        private DataRepositoryComponent dataRepositoryComponent;
        private AssessmentDetailPresenterModule assessmentDetailPresenterModule;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. The module is checked first, so if both are missing the
         * exception names AssessmentDetailPresenterModule. The message uses the canonical class
         * name followed by " must be set".
         */
        public AssessmentDetailComponent build() {
            if (assessmentDetailPresenterModule == null) {
                throw new IllegalStateException(AssessmentDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAssessmentDetailComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws immediately on null, so a null argument fails here and
         * not later in build().
         */
        public Builder assessmentDetailPresenterModule(AssessmentDetailPresenterModule assessmentDetailPresenterModule) {
            this.assessmentDetailPresenterModule = Preconditions.checkNotNull(assessmentDetailPresenterModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Adapts the parent component's getDataManager() to a Provider so it can be passed into the
     * presenter factory.
     */
    private static class DataManagerProvider implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            // Re-queries the parent component on every call and turns a null result into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
