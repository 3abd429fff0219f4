/*
 * Completes a ChooseWorkPresenter after construction by calling its @Inject method setupListener,
 * which registers the presenter with its view. The injector holds no state, and a null instance is
 * rejected with a NullPointerException.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class ChooseWorkPresenter_MembersInjector implements MembersInjector<ChooseWorkPresenter> {
  public ChooseWorkPresenter_MembersInjector() {}

  public static MembersInjector<ChooseWorkPresenter> create() {
    return new ChooseWorkPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChooseWorkPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(ChooseWorkPresenter instance) {
    instance.setupListener();
  }
}
