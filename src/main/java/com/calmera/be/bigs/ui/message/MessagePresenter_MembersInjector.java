/*
 * Prepares a MessagePresenter by calling its setupListener() method instead of setting fields; it
 * holds no providers, so create() needs no arguments.
 */
package com.calmera.be.bigs.ui.message;

import dagger.MembersInjector;

public final class MessagePresenter_MembersInjector
    implements MembersInjector<MessagePresenter> {
  @Override
  public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  /**
   * Runs setupListener() once per call and does not check instance for null.
   */
  public static void injectSetupListener(MessagePresenter instance) {
    instance.setupListener();
  }

  public static MembersInjector<MessagePresenter> create() {
    return new MessagePresenter_MembersInjector();
  }
}
