/*
 * Connects PaperDetailActivity to a PaperDetailPresenter through Dagger. The Builder collects a
 * PaperDetailModule and a DataRepositoryComponent, and build() refuses to continue if either is
 * missing. initialize() then chains the providers: the repository comes from the parent component,
 * and the view and scheduler come from the module. All three feed the presenter factory, whose
 * provider in turn feeds the activity's members injector. After build(), inject() is the only
 * public instance method, and it is where a presenter is finally asked for.
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaperDetailComponent implements PaperDetailComponent {
    /**
     * Each of these is assigned exactly once in initialize(), in the order the chain needs, and is
     * only read afterwards.
     */
    private Provider<DataRepository> getDataManagerProvider;
    private Provider<PaperDetailContract.View> providePaperDetailContarctViewProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<PaperDetailPresenter> paperDetailPresenterProvider;
    private MembersInjector<PaperDetailPresenter> paperDetailPresenterMembersInjector;
    private MembersInjector<PaperDetailActivity> paperDetailActivityMembersInjector;

    private DaggerPaperDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters because each provider is built from ones assigned before it.
     * The presenter provider needs the injector and all three inputs, and the activity injector
     * needs the presenter provider. No presenter exists until inject() asks the provider for one.
     */
    private void initialize(final Builder builder) {
        this.paperDetailPresenterMembersInjector = PaperDetailPresenter_MembersInjector.create();
        // Repository access is deferred: the parent component is only queried when the presenter
        // factory asks for its input.
        this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
        this.providePaperDetailContarctViewProvider = PaperDetailModule_ProvidePaperDetailContarctViewFactory.create(builder.paperDetailModule);
        this.provideSchedulerProvider = PaperDetailModule_ProvideSchedulerProviderFactory.create(builder.paperDetailModule);
        this.paperDetailPresenterProvider = PaperDetailPresenter_Factory.create(
                paperDetailPresenterMembersInjector, getDataManagerProvider, providePaperDetailContarctViewProvider, provideSchedulerProvider);
        this.paperDetailActivityMembersInjector = PaperDetailActivity_MembersInjector.create(paperDetailPresenterProvider);
    }

    @Override
    public void inject(PaperDetailActivity paperDetailActivity) {
        paperDetailActivityMembersInjector.injectMembers(paperDetailActivity);
    }

    public static final class Builder {
        private PaperDetailModule paperDetailModule;
        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. A missing one is reported here as an
         * IllegalStateException naming the type, while passing null to a setter fails earlier,
         * inside checkNotNull.
         */
        public PaperDetailComponent build() {
            if (paperDetailModule == null) {
                throw new IllegalStateException(PaperDetailModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaperDetailComponent(this);
        }

        public Builder paperDetailModule(PaperDetailModule paperDetailModule) {
            this.paperDetailModule = Preconditions.checkNotNull(paperDetailModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Adapts the parent DataRepositoryComponent into a Provider so the presenter factory can take
     * the repository like its other inputs. get() turns a null repository into a
     * NullPointerException carrying the message below.
     */
    private static class DataManagerProvider implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            return Preconditions.checkNotNull(
                    dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
