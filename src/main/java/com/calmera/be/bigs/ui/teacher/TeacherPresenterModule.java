package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the TeacherContract.View dependency to
 * the {@link TeacherPresenter}.
 */
@Module
public class TeacherPresenterModule {

    /**
     * Returned unchanged to the presenter. It must not be null, because the provider rejects null.
     */
    private final TeacherContract.View mView;

    public TeacherPresenterModule(TeacherContract.View view) {
        mView = view;
    }

    @Provides
    TeacherContract.View provideTeacherContractView() {
        return mView;
    }
    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        // Every injection gets the same shared scheduler provider.
        return SchedulerProvider.getInstance();
    }
}
