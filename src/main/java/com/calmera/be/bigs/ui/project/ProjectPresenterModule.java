package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link ProjectPresenter}.
 */
@dagger.Module
public class ProjectPresenterModule {

    /**
     * The view is supplied when the module is built, so each screen passes its own view into the
     * graph.
     */
    private final ProjectContract.View mView;

    public ProjectPresenterModule(ProjectContract.View view) {
        mView = view;
    }

    @Provides
    ProjectContract.View provideProjectListContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        // Every presenter built from this module shares the SchedulerProvider instance.
        return SchedulerProvider.getInstance();
    }

}
