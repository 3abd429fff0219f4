/*
 * Supplies the view passed to its constructor, here the launch fragment, as the
 * LaunchContract.View binding.
 */
package com.calmera.be.bigs.ui.launch;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchPresenterModule {

	private final LaunchContract.View mView;

	public LaunchPresenterModule(LaunchContract.View view) {
		mView = view;
	}

	@Provides
	LaunchContract.View provideLaunchContractView() {
		return mView;
	}

}
