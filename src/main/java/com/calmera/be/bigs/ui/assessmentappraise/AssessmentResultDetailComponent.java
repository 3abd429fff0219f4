/*
 * Dagger component that injects the activity, combining the presenter module with the data
 * repository component's bindings under fragment scope.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
        modules = AssessmentResultDetailPresenterModule.class)
public interface AssessmentResultDetailComponent {
    void inject(AssessmentResultDetailActivity activity);
}
