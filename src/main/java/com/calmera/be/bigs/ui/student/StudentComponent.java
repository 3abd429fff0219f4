/*
 * Declares a component that takes its repository from DataRepositoryComponent, its other bindings
 * from StudentPresenterModule, and injects StudentActivity.
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = StudentPresenterModule.class)
public interface StudentComponent {
    void inject(StudentActivity studentActivity);
}
