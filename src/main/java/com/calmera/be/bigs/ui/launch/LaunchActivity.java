/*
 * Hosts the launch screen: it reuses or adds the LaunchFragment in the content frame, then builds
 * the launch component with that fragment as the view and the application's repository component,
 * and injects the presenter.
 */
package com.calmera.be.bigs.ui.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class LaunchActivity extends BaseNoNavigationActivity {

	private static final String TAG = "LaunchActivity";

	public static Intent getStartIntent(Context context) {
		return new Intent(context, LaunchActivity.class);
	}

	@Inject
	LaunchPresenter mLaunchPresenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.listen_act);

		// A fragment restored by the fragment manager is reused, so a second one is added only
		// when none is found.
		LaunchFragment mainFragment = (LaunchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if (mainFragment == null) {
			mainFragment = LaunchFragment.newInstance();
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
		}

		// Runs after the fragment is in place, so the presenter binds to whichever instance is in
		// the frame.
		DaggerLaunchComponent.builder().launchPresenterModule(new LaunchPresenterModule(mainFragment)).dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent()).build().inject(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
