/*
 * Finishes a StudentPresenter by calling setupListener; injectMembers first throws
 * NullPointerException on a null instance, and the static injectSetupListener makes the same call
 * without that check.
 */
package com.calmera.be.bigs.ui.student;

import dagger.MembersInjector;

public final class StudentPresenter_MembersInjector implements MembersInjector<StudentPresenter> {
  public static MembersInjector<StudentPresenter> create() {
    return new StudentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(StudentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(StudentPresenter instance) {
    instance.setupListener();
  }
}
