/*
 * Dagger component, in fragment scope, that draws on DataRepositoryComponent and
 * StudentAssessmentListModule to inject a StudentAssessmentListActivity.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = StudentAssessmentListModule.class)
public interface StudentAssessmentListComponent {
    void inject(StudentAssessmentListActivity activity);
}
