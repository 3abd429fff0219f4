/*
 * Supplies the report screen's dependencies: the contract view passed to the constructor, returned
 * unchanged on each request, and the shared scheduler provider from SchedulerProvider.getInstance.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AssessmentReportModule {
    private final AssessmentReportContract.View mView;

    public AssessmentReportModule(AssessmentReportContract.View view) {
        mView = view;
    }

    @Provides
    AssessmentReportContract.View provideAssessmentReportContactView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }
}
