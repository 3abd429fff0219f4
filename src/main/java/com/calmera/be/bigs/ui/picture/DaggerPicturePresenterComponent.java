/*
 * Builds the dependency graph that gives PictureActivity its presenter. The Builder collects a
 * PicturePresenterModule and a DataRepositoryComponent, and build() refuses to continue unless
 * both are set. The constructor then wires providers in initialize: the view and scheduler come
 * from the module and the data repository from the component. These three feed the presenter
 * factory, which is wrapped by the activity's members injector. inject() hands the activity to
 * that injector, which fills its mPresenter field.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPicturePresenterComponent implements PicturePresenterComponent {
    private Provider<DataRepository> getDataManagerProvider;
    private Provider<PicturePresenter> picturePresenterProvider;
    private MembersInjector<PictureActivity> pictureActivityMembersInjector;
    private Provider<BaseSchedulerProvider> provideSchedulerProvider;
    private Provider<PictureContract.View> providePictureViewProvider;

    /**
     * Only reachable through Builder.build(), which has already rejected a missing module or
     * component, so initialize can read both without checks.
     */
    private DaggerPicturePresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the view, repository and scheduler providers must be assigned before the
     * presenter factory reads them, and the presenter provider before the injector is created, or
     * those calls would receive null fields.
     */
    private void initialize(final Builder builder) {
        this.providePictureViewProvider = PicturePresenterModule_ProvidePictureViewFactory.create(builder.picturePresenterModule);
        this.getDataManagerProvider = new DataManagerProvider(builder.dataRepositoryComponent);
        this.provideSchedulerProvider = PicturePresenterModule_ProvideSchedulerProviderFactory.create(builder.picturePresenterModule);
        this.picturePresenterProvider = PicturePresenter_Factory.create(providePictureViewProvider, getDataManagerProvider, provideSchedulerProvider);
        this.pictureActivityMembersInjector = PictureActivity_MembersInjector.create(picturePresenterProvider);
    }

    @Override
    public void inject(PictureActivity pictureActivity) {
        pictureActivityMembersInjector.injectMembers(pictureActivity);
    }

    /**
     * Holds the two required inputs until build(); the setters reject null at once through
     * checkNotNull, so build() only has to catch values never set.
     */
    public static final class Builder {
        private PicturePresenterModule picturePresenterModule;
        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {
        }

        /**
         * Each missing input fails with an IllegalStateException whose message names the missing
         * type, e.g. the module's canonical name followed by " must be set".
         */
        public PicturePresenterComponent build() {
            if (picturePresenterModule == null) {
                throw new IllegalStateException(PicturePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPicturePresenterComponent(this);
        }

        public Builder picturePresenterModule(PicturePresenterModule picturePresenterModule) {
            this.picturePresenterModule = Preconditions.checkNotNull(picturePresenterModule);
            return this;
        }

        /**
         * @deprecated this module need not be explicitly set
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // The argument is only null-checked and never stored, so calling this has no effect on
            // what the graph provides.
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Adapts the component's getDataManager accessor to a Provider; every get() calls the
     * component again rather than keeping a result.
     */
    private static class DataManagerProvider implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        DataManagerProvider(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            // A null from getDataManager is turned into an exception carrying this message, so a
            // null repository never reaches the presenter.
            return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
