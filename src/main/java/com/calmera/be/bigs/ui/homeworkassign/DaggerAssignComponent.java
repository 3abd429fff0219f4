/*
 * Wires the object graph for AssignActivity and injects it. A Builder must receive both an
 * AssignPresenterModule and a DataRepositoryComponent before build. initialize then chains
 * providers in dependency order: repository, view and scheduler first, then an AssignPresenter
 * factory, and finally the activity injector. Each inject call runs that injector. The nested
 * provider adapts DataRepositoryComponent.getDataManager into a Provider and rejects a null
 * result.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DaggerAssignComponent implements AssignComponent {
    private Provider<DataRepository> getDataManagerProvider;

    private Provider<AssignContract.View> provideAssignContractViewProvider;

    private Provider<BaseSchedulerProvider> provideSchedulerProvider;

    private MembersInjector<AssignPresenter> assignPresenterMembersInjector;

    private Provider<AssignPresenter> assignPresenterProvider;

    private MembersInjector<AssignActivity> assignActivityMembersInjector;

    private DaggerAssignComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider objects it is given at that moment. The presenter
     * injector and the repository, view and scheduler providers must therefore be assigned before
     * the presenter factory, and that factory before the activity injector. Reordering these steps
     * would hand null fields to the later factories.
     */
    private void initialize(final Builder builder) {
        this.assignPresenterMembersInjector = AssignPresenter_MembersInjector.create();
        this.getDataManagerProvider =
                new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);
        this.provideAssignContractViewProvider =
                AssignPresenterModule_ProvideAssignContractViewFactory.create(builder.assignPresenterModule);
        this.provideSchedulerProvider =
                AssignPresenterModule_ProvideSchedulerProviderFactory.create(builder.assignPresenterModule);
        this.assignPresenterProvider =
                AssignPresenter_Factory.create(
                        assignPresenterMembersInjector,
                        getDataManagerProvider,
                        provideAssignContractViewProvider,
                        provideSchedulerProvider);
        this.assignActivityMembersInjector = AssignActivity_MembersInjector.create(assignPresenterProvider);
    }

    @Override
    public void inject(AssignActivity assignActivity) {
        assignActivityMembersInjector.injectMembers(assignActivity);
    }

    public static final class Builder {
        private AssignPresenterModule assignPresenterModule;

        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {
        }

        /**
         * Both dependencies are checked here rather than at first use, so a missing one fails at
         * build time with an IllegalStateException that names the missing type.
         */
        public AssignComponent build() {
            if (assignPresenterModule == null) {
                throw new IllegalStateException(AssignPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAssignComponent(this);
        }

        /**
         * Sets the value for the {@code assignPresenterModule} property.
         */
        public Builder assignPresenterModule(AssignPresenterModule assignPresenterModule) {
            // Null arguments are rejected when set, so build only has to catch setters that were
            // never called.
            this.assignPresenterModule = Preconditions.checkNotNull(assignPresenterModule);
            return this;
        }

        /**
         * Sets the value for the {@code dataRepositoryComponent} property.
         */
        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Calls getDataManager on every get() rather than caching the result, so each caller receives
     * whatever the repository component returns at that moment.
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
            // A null repository from the parent component fails here with this message instead of
            // reaching the presenter's constructor.
            return Preconditions.checkNotNull(
                    dataRepositoryComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
