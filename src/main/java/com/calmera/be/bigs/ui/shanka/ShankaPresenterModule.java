/*
 * Supplies the presenter's two injected dependencies: the view handed to the constructor and the
 * scheduler provider from SchedulerProvider.getInstance(), each returned as is on every request.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShankaPresenterModule {

    private final ShankaContract.View mView;

    public ShankaPresenterModule(ShankaContract.View view) {
        mView = view;
    }

    @Provides
    ShankaContract.View provideShankaContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }

}
