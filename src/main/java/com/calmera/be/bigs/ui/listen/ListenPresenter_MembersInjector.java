/*
 * Injects ListenPresenter members by calling setUpListener, which registers the presenter with its
 * view again; injectMembers rejects a null instance, while the static helper skips that check.
 */
package com.calmera.be.bigs.ui.listen;

import dagger.MembersInjector;

public final class ListenPresenter_MembersInjector implements MembersInjector<ListenPresenter> {
  public ListenPresenter_MembersInjector() {  }

  public static MembersInjector<ListenPresenter> create() {
    return new ListenPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ListenPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static void injectSetUpListener(ListenPresenter instance) {
    instance.setUpListener();
  }
}
