/*
 * Pairs a presenter that makes the launch decision with a view that can show home, login or an
 * error.
 */
package com.calmera.be.bigs.ui.launch;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;

public class LaunchContract {

	interface Presenter extends BasePresenter {
		void launch();
	}

	interface View extends BaseView<Presenter> {

		void showHomePage();

		void showLoginPage();

		void showError();

	}

}
