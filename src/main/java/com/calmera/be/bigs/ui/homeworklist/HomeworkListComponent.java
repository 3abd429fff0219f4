/*
 * Declares the injector for the homework list screen, built from DataRepositoryComponent and
 * HomeworkListPresenterModule. Its one method fills the activity's presenter field.
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = {DataRepositoryComponent.class}, modules = HomeworkListPresenterModule.class)
public interface HomeworkListComponent {
    void inject(HomeworkListActivity homeworkListActivity);

}
