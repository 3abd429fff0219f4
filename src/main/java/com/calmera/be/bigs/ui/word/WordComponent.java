/*
 * Declares the fragment-scoped component that depends on DataRepositoryComponent and uses
 * WordPresenterModule and ActivityModule. Its only method injects WordActivity.
 */
package com.calmera.be.bigs.ui.word;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {WordPresenterModule.class, ActivityModule.class})
public interface WordComponent {

    void inject(WordActivity wordActivity);
}
