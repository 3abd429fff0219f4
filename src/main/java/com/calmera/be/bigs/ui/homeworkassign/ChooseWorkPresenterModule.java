/*
 * Supplies two bindings: the view captured at construction, and the scheduler provider from
 * SchedulerProvider.getInstance(). Each module instance therefore carries exactly one view.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

/**
 * Module to provide BaseSchedulerProvider & ChooseWorkContract.View
 */
@dagger.Module
public class ChooseWorkPresenterModule {
    private final ChooseWorkContract.View mView;


    public ChooseWorkPresenterModule(ChooseWorkContract.View view) {
        this.mView = view;
    }

    @Provides
    ChooseWorkContract.View provideChooseWorkContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }


}
