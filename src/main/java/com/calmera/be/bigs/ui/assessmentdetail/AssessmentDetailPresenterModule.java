package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link AssessmentDetailPresenter}.
 */
@Module
public class AssessmentDetailPresenterModule {

    private final AssessmentDetailContract.View mView;

    /**
     * The view passed here is what the presenter receives, so it must be non-null. The generated
     * factory rejects null.
     */
    public AssessmentDetailPresenterModule(AssessmentDetailContract.View view) {
        mView = view;
    }

    @Provides
    AssessmentDetailContract.View provideAssessmentDetailContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }
}
