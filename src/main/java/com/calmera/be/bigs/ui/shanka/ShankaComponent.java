/*
 * Declares the Dagger component that injects ShankaActivity, built from ShankaPresenterModule and
 * depending on DataRepositoryComponent, in FragmentScope.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ShankaPresenterModule.class, dependencies = DataRepositoryComponent.class)
public interface ShankaComponent {
    void inject(ShankaActivity shankaActivity);
}
