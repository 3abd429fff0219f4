/*
 * Dagger component in FragmentScope that injects MainActivity, using DataRepositoryComponent's
 * exposed bindings together with MainPresenterModule.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = {DataRepositoryComponent.class}, modules = {MainPresenterModule.class})
public interface MainComponent {

    void inject(MainActivity activity);
}
