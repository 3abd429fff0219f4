/*
 * Performs the presenter's method injection, which only calls setUpListener; there are no fields
 * to set.
 */
package com.calmera.be.bigs.ui.launch;

import dagger.MembersInjector;

public final class LaunchPresenter_MembersInjector
    implements MembersInjector<LaunchPresenter> {
  public LaunchPresenter_MembersInjector() {}

  public static MembersInjector<LaunchPresenter> create() {
    return new LaunchPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(LaunchPresenter instance) {
    // A null presenter throws here, before setUpListener is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static void injectSetUpListener(LaunchPresenter instance) {
    instance.setUpListener();
  }
}
