/*
 * Performs member injection for TeacherPresenter by calling setupListener. injectMembers rejects
 * null with a NullPointerException, while the static injectSetupListener calls it without that
 * check.
 */
package com.calmera.be.bigs.ui.teacher;

import dagger.MembersInjector;

public final class TeacherPresenter_MembersInjector implements MembersInjector<TeacherPresenter> {
	public static MembersInjector<TeacherPresenter> create() {
		return new TeacherPresenter_MembersInjector();
	}

	@Override
	public void injectMembers(TeacherPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.setupListener();
		}
	}

	public static void injectSetupListener(TeacherPresenter instance) {
		instance.setupListener();
	}
}
