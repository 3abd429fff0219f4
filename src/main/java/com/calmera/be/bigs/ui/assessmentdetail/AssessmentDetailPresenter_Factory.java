/*
 * Builds an AssessmentDetailPresenter from three providers and then hands it to a members injector
 * for post-construction setup. The dependency graph in DaggerAssessmentDetailComponent holds this
 * factory as the presenter provider. That graph supplies the data repository, the view and the
 * scheduler provider.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssessmentDetailPresenter_Factory implements Factory<AssessmentDetailPresenter> {
    private final MembersInjector<AssessmentDetailPresenter> assessmentDetailPresenterMembersInjector;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<AssessmentDetailContract.View> homeworkDetailViewProvider;
    private final Provider<BaseSchedulerProvider> schedulerProvider;

    /**
     * The asserts only run when the JVM has assertions enabled, so without them a null provider is
     * stored silently and only fails once get() calls it.
     */
    public AssessmentDetailPresenter_Factory(MembersInjector<AssessmentDetailPresenter> assessmentDetailPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<AssessmentDetailContract.View> homeworkDetailViewProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        assert assessmentDetailPresenterMembersInjector != null;
        this.assessmentDetailPresenterMembersInjector = assessmentDetailPresenterMembersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert homeworkDetailViewProvider != null;
        this.homeworkDetailViewProvider = homeworkDetailViewProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AssessmentDetailPresenter get() {
        // Each call asks all three providers for fresh values and builds a new presenter, so
        // nothing is cached between calls. The members injector runs only after the constructor
        // returns, so whatever setupListener touches is already set from the constructor
        // arguments.
        return MembersInjectors.injectMembers(assessmentDetailPresenterMembersInjector, new AssessmentDetailPresenter(dataRepositoryProvider.get(), homeworkDetailViewProvider.get(), schedulerProvider.get()));
    }

    /**
     * Static entry point used by the component; it only forwards to the constructor and adds no
     * checks of its own.
     */
    public static Factory<AssessmentDetailPresenter> create(MembersInjector<AssessmentDetailPresenter> assessmentDetailPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<AssessmentDetailContract.View> homeworkDetailViewProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new AssessmentDetailPresenter_Factory(assessmentDetailPresenterMembersInjector, dataRepositoryProvider, homeworkDetailViewProvider, schedulerProvider);
    }
}
