package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * This is a Dagger component. It depends on the {@link DataRepositoryComponent} and is
 * scoped with {@link FragmentScope}.
 */
@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
        modules = AssessmentDetailPresenterModule.class)
public interface AssessmentDetailComponent {

    void inject(AssessmentDetailActivity assessmentDetailActivity);
}
