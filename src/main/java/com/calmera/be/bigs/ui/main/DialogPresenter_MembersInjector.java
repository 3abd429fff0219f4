/*
 * Performs DialogPresenter's method injection: injectMembers rejects a null instance with
 * NullPointerException, then calls setupListener, which registers the presenter with its view
 * again after the constructor did.
 */
package com.calmera.be.bigs.ui.main;

import dagger.MembersInjector;

public final class DialogPresenter_MembersInjector
    implements MembersInjector<DialogPresenter> {
  @Override
  public void injectMembers(DialogPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  /**
   * Same setupListener call as injectMembers, but without the null check.
   */
  public static void injectSetupListener(DialogPresenter instance) {
    instance.setupListener();
  }

  public static MembersInjector<DialogPresenter> create() {
    return new DialogPresenter_MembersInjector();
  }
}
