/*
 * Supplies the student component with the view given at construction, which is the activity's
 * StudentFragment, and with the scheduler provider returned by SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentPresenterModule {

    private final StudentContract.View mView;

    public StudentPresenterModule(StudentContract.View view) {
        mView = view;
    }

    @Provides
    StudentContract.View provideStudentContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
