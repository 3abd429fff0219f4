/*
 * Runs HomeworkListPresenter's @Inject method setupListener on a given instance, rejecting a null
 * instance with a NullPointerException.
 */
package com.calmera.be.bigs.ui.homeworklist;

import dagger.MembersInjector;

public final class HomeworkListPresenter_MembersInjector
    implements MembersInjector<HomeworkListPresenter> {
  @Override
  public void injectMembers(HomeworkListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static MembersInjector<HomeworkListPresenter> create() {
    return new HomeworkListPresenter_MembersInjector();
  }

  /**
   * Static form that calls setupListener directly, with no null check.
   */
  public static void injectSetupListener(HomeworkListPresenter instance) {
    instance.setupListener();
  }
}
