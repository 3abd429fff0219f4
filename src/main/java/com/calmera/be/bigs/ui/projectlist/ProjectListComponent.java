/*
 * Declares the project list screen's injector. It takes the repository from
 * DataRepositoryComponent and the view and scheduler from ProjectListPresenterModule, and fills
 * ProjectListActivity's fields.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {ProjectListPresenterModule.class, ActivityModule.class})
public interface ProjectListComponent {
    void inject(ProjectListActivity projectListActivity);
}
