package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * Dagger component that injects the project presenter into {@link ProjectActivity}.
 */
@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {ProjectPresenterModule.class, ActivityModule.class})
public interface ProjectComponent {

    // Sets the activity's mProjectPresenter. The activity must call this before it uses the
    // presenter.
    void inject(ProjectActivity projectActivity);

}
