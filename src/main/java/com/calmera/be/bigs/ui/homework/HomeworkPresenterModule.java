/*
 * Dagger module that supplies the homework view passed to its constructor and the shared
 * SchedulerProvider instance, which are two of HomeworkPresenter's three constructor arguments.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public  class HomeworkPresenterModule {
    private final HomeworkContract.View mView;

    public HomeworkPresenterModule(HomeworkContract.View view) {
        this.mView = view;
    }

    @Provides
    HomeworkContract.View provideHomeworkContractView() {
        return mView;
    }
    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
