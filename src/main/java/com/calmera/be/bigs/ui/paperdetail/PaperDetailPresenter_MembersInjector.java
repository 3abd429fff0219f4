/*
 * Performs member injection for PaperDetailPresenter, which here means only calling its
 * setUpListener method after the object has been built.
 */
package com.calmera.be.bigs.ui.paperdetail;

import dagger.MembersInjector;

public final class PaperDetailPresenter_MembersInjector
    implements MembersInjector<PaperDetailPresenter> {
  public static MembersInjector<PaperDetailPresenter> create() {
    return new PaperDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PaperDetailPresenter instance) {
    // A null instance fails with a clear message instead of failing inside setUpListener.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  /**
   * Same call without the null check.
   */
  public static void injectSetUpListener(PaperDetailPresenter instance) {
    instance.setUpListener();
  }
}
