/*
 * Dagger module for the homework detail screen that supplies the view passed to its constructor
 * and uses SchedulerProvider.getInstance() as the BaseSchedulerProvider.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class HomeworkDetailPresenterModule {

    private final HomeworkDetailContract.View mView;

    public HomeworkDetailPresenterModule(HomeworkDetailContract.View view) {
        mView = view;
    }

    @Provides
    HomeworkDetailContract.View provideHomeworkDetailContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }

}
