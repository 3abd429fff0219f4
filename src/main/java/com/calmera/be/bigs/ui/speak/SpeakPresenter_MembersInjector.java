/*
 * Performs member injection on SpeakPresenter, which here means only calling its @Inject method
 * setupListener. injectMembers rejects a null instance with a NullPointerException, while
 * injectSetupListener calls the method directly with no check.
 */
package com.calmera.be.bigs.ui.speak;

import dagger.MembersInjector;

public final class SpeakPresenter_MembersInjector implements MembersInjector<SpeakPresenter> {
  public static MembersInjector<SpeakPresenter> create() {
    return new SpeakPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SpeakPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(SpeakPresenter instance) {
    instance.setupListener();
  }
}
