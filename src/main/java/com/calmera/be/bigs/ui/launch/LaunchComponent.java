/*
 * Declares a component that takes the repository from DataRepositoryComponent and the view from
 * LaunchPresenterModule, and injects LaunchActivity.
 */
package com.calmera.be.bigs.ui.launch;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = LaunchPresenterModule.class)
public interface LaunchComponent {

	void inject(LaunchActivity launchActivity);

}
