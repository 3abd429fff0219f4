/*
 * Dagger component under FragmentScope that needs the data repository component and the presenter
 * module, and injects HomeworkActivity.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = HomeworkPresenterModule.class)
public interface HomeworkComponent {
    void inject(HomeworkActivity activity);
}
