/*
 * Dagger module that binds two ReportPresenter dependencies: the view passed to its constructor,
 * and the BaseSchedulerProvider returned by SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class ReportPresenterModule {

    private final ReportContract.View mView;

    public ReportPresenterModule(ReportContract.View view) {
        mView = view;
    }


    @Provides
    ReportContract.View provideReportContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
