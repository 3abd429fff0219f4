/*
 * Declares the student result injector, which gets the repository from DataRepositoryComponent and
 * the view and scheduler from StudentResultPresenterModule.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = StudentResultPresenterModule.class)
public interface StudentResultComponent {

    void inject(StudentResultActivity studentResultActivity);
}
