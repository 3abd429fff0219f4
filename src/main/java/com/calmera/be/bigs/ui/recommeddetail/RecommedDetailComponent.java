/*
 * Declares the injector for RecommedDetailActivity. The data repository comes from
 * DataRepositoryComponent, and the view and scheduler come from RecommedDetailPresenterModule,
 * under fragment scope.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = DataRepositoryComponent.class,
    modules = {RecommedDetailPresenterModule.class,
        ActivityModule.class}
)
public interface RecommedDetailComponent {

    void inject(RecommedDetailActivity recommedDetailActivity);

}
