/*
 * Supplies the presenter's view and scheduler: the view is whatever instance the constructor
 * received, and the scheduler is SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PaperDetailModule {
    private final PaperDetailContract.View mView;

    public PaperDetailModule(PaperDetailContract.View view) {
        mView = view;
    }

    @Provides
    PaperDetailContract.View providePaperDetailContarctView(){
        return mView;
    }

    @Provides
    SchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }
}
