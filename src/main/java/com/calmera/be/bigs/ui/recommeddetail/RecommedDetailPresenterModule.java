/*
 * Supplies the detail view given at construction, and the scheduler instance from
 * SchedulerProvider.getInstance, to the component's presenter factory.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommedDetailPresenterModule {

    private final RecommedDetailContract.View mView;

    /**
     * The view passed here is returned unchanged every time one is provided, so all presenters
     * built by a component share it.
     */
    public RecommedDetailPresenterModule(RecommedDetailContract.View view) {
        mView = view;
    }

    @Provides
    RecommedDetailContract.View provideSettingContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
