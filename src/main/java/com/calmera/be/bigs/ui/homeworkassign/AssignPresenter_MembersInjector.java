/*
 * Performs AssignPresenter's method injection: injectMembers calls setupListener after rejecting a
 * null instance, and the static proxy calls it with no null check. The injector holds no state, so
 * create just returns a new instance.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.MembersInjector;

public final class AssignPresenter_MembersInjector
    implements MembersInjector<AssignPresenter> {

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(AssignPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static MembersInjector<AssignPresenter> create() {
    return new AssignPresenter_MembersInjector(
        );
  }

  /** Proxies {@link AssignPresenter#setupListener()}. */
  public static void injectSetupListener(AssignPresenter instance) {
    instance.setupListener();
  }
}
