/*
 * Declares the component that injects TeacherActivity, taking dependencies from
 * DataRepositoryComponent and TeacherPresenterModule under FragmentScope.
 */
package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = TeacherPresenterModule.class)
public interface TeacherComponent {
    public void inject(TeacherActivity teacherActivity);
}
