/*
 * Supplies AssignComponent with the view given at construction, which is the fragment in
 * AssignActivity, and with the scheduler provider from SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AssignPresenterModule {
    private final AssignContract.View mView;

    public AssignPresenterModule(AssignContract.View view){
        mView = view;
    }

    @Provides
    AssignContract.View provideAssignContractView(){
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
