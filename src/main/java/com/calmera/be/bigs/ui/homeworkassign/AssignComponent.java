/*
 * Declares the injector for AssignActivity, taking the repository from DataRepositoryComponent and
 * the view and schedulers from AssignPresenterModule.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class ,modules = AssignPresenterModule.class)
public interface AssignComponent {
    void inject(AssignActivity activity);
}
