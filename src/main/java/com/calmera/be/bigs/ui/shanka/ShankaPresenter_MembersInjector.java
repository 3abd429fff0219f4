/*
 * Member injection for ShankaPresenter sets no fields; after rejecting a null instance it only
 * calls the @Inject method setupListener, which registers the presenter with its view.
 */
package com.calmera.be.bigs.ui.shanka;

import dagger.MembersInjector;

public final class ShankaPresenter_MembersInjector implements MembersInjector<ShankaPresenter> {
  public ShankaPresenter_MembersInjector() {}

  public static MembersInjector<ShankaPresenter> create() {
    return new ShankaPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ShankaPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(ShankaPresenter instance) {
    instance.setupListener();
  }
}
