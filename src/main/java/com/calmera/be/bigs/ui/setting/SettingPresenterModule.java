/*
 * Supplies the settings view it was built with, plus the shared SchedulerProvider instance, so
 * that SettingPresenter's constructor can receive both through injection.
 */
package com.calmera.be.bigs.ui.setting;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class SettingPresenterModule {

    private final SettingContract.View mView;

    public SettingPresenterModule(SettingContract.View view) {
        mView = view;
    }

    @Provides
    SettingContract.View provideSettingContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
