/*
 * Declares the injector for ScoreActivity, which needs a DataRepositoryComponent and the presenter
 * module when it is built.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {ScorePresenterModule.class, ActivityModule.class})
public interface ScoreComponent {
    void inject(ScoreActivity scoreActivity);
}
