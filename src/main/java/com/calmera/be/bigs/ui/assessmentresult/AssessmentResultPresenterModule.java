/*
 * Supplies the graph's view and scheduler. The fragment passed to the constructor is returned as
 * the contract View, and the scheduler comes from SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AssessmentResultPresenterModule {
    private final AssessmentResultContract.View mView;

    /**
     * Takes the concrete fragment type, so only an AssessmentResultFragment can serve as the view.
     */
    public AssessmentResultPresenterModule(AssessmentResultFragment view) {
        mView = view;
    }

    @Provides
    AssessmentResultContract.View provideAssessmentResultContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
