/*
 * Declares the injector for AssessmentResultActivity. The DataRepositoryComponent dependency
 * supplies the repository, and AssessmentResultPresenterModule supplies the view and scheduler,
 * all under FragmentScope.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = AssessmentResultPresenterModule.class)
public interface AssessmentResultComponent {

    void inject(AssessmentResultActivity assessmentResultActivity);

}
