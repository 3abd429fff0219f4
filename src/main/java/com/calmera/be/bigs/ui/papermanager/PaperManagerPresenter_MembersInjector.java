/*
 * Member injection for PaperManagerPresenter is a single call to setupListener(). injectMembers
 * rejects a null instance, while the static injectSetupListener calls through without that check.
 */
package com.calmera.be.bigs.ui.papermanager;

import dagger.MembersInjector;

public final class PaperManagerPresenter_MembersInjector implements MembersInjector<PaperManagerPresenter> {
  public static MembersInjector<PaperManagerPresenter> create() {
    return new PaperManagerPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PaperManagerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(PaperManagerPresenter instance) {
    instance.setupListener();
  }
}
