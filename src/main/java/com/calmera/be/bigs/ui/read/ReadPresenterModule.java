/*
 * Dagger module for the reading screen: supplies the view passed to its constructor and the shared
 * SchedulerProvider instance that ReadPresenter's constructor needs.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class ReadPresenterModule {
    private final ReadContract.View mView;

    public ReadPresenterModule(ReadContract.View view) {
        mView = view;
    }

    @Provides
    ReadContract.View provideLearnContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
