/*
 * Dagger component that injects ReportActivity from the presenter module's bindings and what
 * DataRepositoryComponent exposes, under FragmentScope.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = ReportPresenterModule.class)
public interface ReportComponent {
    void inject(ReportActivity reportActivity);
}
