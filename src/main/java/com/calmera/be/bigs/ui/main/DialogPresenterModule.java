/*
 * Dagger module that supplies the dialog's view, held from construction, and the scheduler
 * provider returned by SchedulerProvider.getInstance; the DataRepository the presenter also needs
 * is not provided here.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class DialogPresenterModule {

    /**
     * The view handed out to every injection that asks for DialogContract.View.
     */
    private final DialogContract.View mView;

    public DialogPresenterModule(DialogContract.View view) {
        mView = view;
    }

    @Provides
    DialogContract.View provideDialogContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
