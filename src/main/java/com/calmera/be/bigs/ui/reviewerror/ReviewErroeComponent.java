/*
 * Declares the injection entry point for ReviewErrorActivity, under FragmentScope, with the
 * repository taken from DataRepositoryComponent and the presenter view from
 * ReviewErrorPresenterModule.
 */
package com.calmera.be.bigs.ui.reviewerror;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {ReviewErrorPresenterModule.class
        , ActivityModule.class})
public interface ReviewErroeComponent {
    void inject(ReviewErrorActivity reviewErrorActivity);
}
