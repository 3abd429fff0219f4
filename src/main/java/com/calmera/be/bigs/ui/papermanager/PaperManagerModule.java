/*
 * A Dagger module that provides the view passed to its constructor, and the shared
 * SchedulerProvider instance, to the paper manager's graph.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PaperManagerModule{
    private final PaperManagerContract.View mView;

    public PaperManagerModule(PaperManagerContract.View view) {
        mView = view;
    }

    @Provides
    PaperManagerContract.View providePaperManagerContactView(){
        return mView;
    }

    @Provides
    SchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }

}
