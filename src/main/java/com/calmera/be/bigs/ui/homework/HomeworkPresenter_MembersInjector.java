/*
 * Runs HomeworkPresenter's injected method setupListener on a built presenter, first rejecting a
 * null instance with NullPointerException.
 */
package com.calmera.be.bigs.ui.homework;

import dagger.MembersInjector;

public final class HomeworkPresenter_MembersInjector implements MembersInjector<HomeworkPresenter> {
  public HomeworkPresenter_MembersInjector() {  }

  public static MembersInjector<HomeworkPresenter> create() {
    return new HomeworkPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(HomeworkPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  /**
   * Static form that calls setupListener directly, without the null check that injectMembers
   * performs.
   */
  public static void injectSetupListener(HomeworkPresenter instance) {
    instance.setupListener();
  }
}
