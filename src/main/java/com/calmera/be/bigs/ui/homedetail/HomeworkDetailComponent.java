/*
 * Declares the object graph that injects HomeworkDetailActivity, combining the presenter module
 * with bindings exposed by DataRepositoryComponent.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
        modules = HomeworkDetailPresenterModule.class)
public interface HomeworkDetailComponent {

    void inject(HomeworkDetailActivity activity);
}
