/*
 * Declares the graph that injects AssessmentReportActivity, taking its data repository from
 * DataRepositoryComponent and its other bindings from AssessmentReportModule.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * The component carries FragmentScope, so only bindings with that same scope are cached per
 * component instance.
 */
@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = AssessmentReportModule.class)
public interface AssessmentReportComponent {
    void inject(AssessmentReportActivity assessmentReportActivity);
}
