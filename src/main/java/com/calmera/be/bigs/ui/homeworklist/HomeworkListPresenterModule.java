/*
 * Dagger module that supplies the two constructor dependencies of HomeworkListPresenter that the
 * module owns: the view given at construction and the scheduler provider from
 * SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeworkListPresenterModule {
    private final HomeworkListContract.View mView;

    public HomeworkListPresenterModule(HomeworkListContract.View view) {
        mView = view;
    }

    @Provides HomeworkListContract.View provideHomeworkListContractView() {
        return mView;
    }

    @Provides BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
