/*
 * Performs the presenter's post-construction injection, which consists only of calling
 * setupListener so that the presenter registers itself with its view again.
 */
package com.calmera.be.bigs.ui.studentresult;

import dagger.MembersInjector;

public final class StudentResultPresenter_MembersInjector implements MembersInjector<StudentResultPresenter> {
  public StudentResultPresenter_MembersInjector() {}

  public static MembersInjector<StudentResultPresenter> create() {
    return new StudentResultPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(StudentResultPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(StudentResultPresenter instance) {
    instance.setupListener();
  }
}
