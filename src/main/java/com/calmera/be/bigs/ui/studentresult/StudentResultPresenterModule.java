/*
 * Supplies the student result presenter with its view, which is the fragment passed to the
 * constructor, and with the shared SchedulerProvider instance as its scheduler source.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentResultPresenterModule {

    private final StudentResultContract.View mView;

    public StudentResultPresenterModule(StudentResultFragment view) {
        mView = view;
    }

    @Provides
    StudentResultContract.View provideStudentResultContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }

}
