/*
 * Completes a SpeakTestPresenter after construction by calling its setupListener; injectMembers
 * rejects a null instance with a NullPointerException, while the static injectSetupListener makes
 * the same call without that check.
 */
package com.calmera.be.bigs.ui.speaktest;

import dagger.MembersInjector;

public final class SpeakTestPresenter_MembersInjector
    implements MembersInjector<SpeakTestPresenter> {
  public static MembersInjector<SpeakTestPresenter> create() {
    return new SpeakTestPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SpeakTestPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(SpeakTestPresenter instance) {
    instance.setupListener();
  }
}
