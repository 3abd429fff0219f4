/*
 * Declares the injector for the assignment activity under FragmentScope, combining
 * AssessmentAssignModule with the data repository exported by DataRepositoryComponent.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = AssessmentAssignModule.class)
public interface AssessmentAssignComponent {

  void inject(AssessmentAssignActivity targetActivity);
}
