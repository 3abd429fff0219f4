/*
 * Supplies the injector with the view passed to the constructor and the shared scheduler provider,
 * the two values the presenter needs besides its repository.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectListPresenterModule {
    private final ProjectListContract.View mView;

    public ProjectListPresenterModule(ProjectListContract.View view) {
        this.mView = view;
    }

    @Provides
    ProjectListContract.View provideProjectListContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
