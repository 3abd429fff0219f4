/*
 * Wires the word screen's dependency graph by hand. The Builder collects a WordPresenterModule and
 * a DataRepositoryComponent. initialize() chains providers: the repository and view providers feed
 * the presenter factory, and that factory feeds the activity's members injector. inject() then
 * uses that injector to set the presenter on a WordActivity.
 */
package com.calmera.be.bigs.ui.word;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWordComponent implements WordComponent {
    private Provider<DataRepository> getDataManagerProvider;

    private Provider<WordContract.View> provideLearnContractViewProvider;

    private MembersInjector<WordPresenter> wordPresenterMembersInjector;

    private Provider<WordPresenter> wordPresenterProvider;

    private MembersInjector<WordActivity> wordActivityMembersInjector;

    private DaggerWordComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of steps matters, because each provider is passed into the next one. If the
     * presenter factory were created before its three inputs, it would receive null references.
     */
    private void initialize(final Builder builder) {

        this.wordPresenterMembersInjector =
                WordPresenter_MembersInjector.create();

        // This adapts the parent component into a Provider, so each get() asks the component for
        // its DataRepository again.
        this.getDataManagerProvider =
                new DataRepositoryProvider(builder.dataRepositoryComponent);
        this.provideLearnContractViewProvider =
                WordPresenterModule_ProvideLearnContractViewFactory.create(builder.wordPresenterModule);

        // The factory gets the members injector, the repository and the contract view. Presenters
        // it creates can then receive both constructor arguments and field injection.
        this.wordPresenterProvider =
                WordPresenter_Factory.create(
                        wordPresenterMembersInjector,
                        getDataManagerProvider,
                        provideLearnContractViewProvider);

        this.wordActivityMembersInjector =
                WordActivity_MembersInjector.create(wordPresenterProvider);
    }

    @Override
    public void inject(WordActivity wordActivity) {
        // Each call takes a presenter from wordPresenterProvider and assigns it to the activity's
        // field.
        wordActivityMembersInjector.injectMembers(wordActivity);
    }

    public static final class Builder {
        private WordPresenterModule wordPresenterModule;

        private DataRepositoryComponent dataRepositoryComponent;

        private Builder() {}

        /**
         * Only these two inputs are required. If either setter was not called, build() throws
         * IllegalStateException naming the missing class.
         */
        public WordComponent build() {
            if (wordPresenterModule == null) {
                throw new IllegalStateException(
                        WordPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (dataRepositoryComponent == null) {
                throw new IllegalStateException(
                        DataRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWordComponent(this);
        }

        public Builder wordPresenterModule(WordPresenterModule wordPresenterModule) {
            this.wordPresenterModule = Preconditions.checkNotNull(wordPresenterModule);
            return this;
        }

        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
            return this;
        }
    }

    /**
     * Connects this component to its DataRepositoryComponent dependency without exposing the whole
     * component to the presenter factory.
     */
    private static class DataRepositoryProvider implements Provider<DataRepository> {
        private final DataRepositoryComponent dataRepositoryComponent;

        DataRepositoryProvider(DataRepositoryComponent dataRepositoryComponent) {
            this.dataRepositoryComponent = dataRepositoryComponent;
        }

        @Override
        public DataRepository get() {
            // If getDataManager() returns null, this throws a NullPointerException carrying the
            // message, instead of handing null to the presenter.
            return Preconditions.checkNotNull(
                    dataRepositoryComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
