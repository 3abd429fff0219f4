/*
 * Dagger module that binds the view given to its constructor as the
 * AssessmentResultDetailContract.View and supplies the shared SchedulerProvider instance as the
 * BaseSchedulerProvider.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

/**
 * 为任何类提供稍后被注入的依赖，(View)
 * 用法 {@link Provides}
 */
@dagger.Module
public class AssessmentResultDetailPresenterModule {

    private final AssessmentResultDetailContract.View mView;

    /**
     * A null view is accepted here; it is rejected only when the factory's get() returns it.
     */
    public AssessmentResultDetailPresenterModule(AssessmentResultDetailContract.View view) {
        mView = view;
    }

    @Provides
    AssessmentResultDetailContract.View provideChooseWorkContractView() {
        return mView;
    }

    //schedulerProvider对象
    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }


}
