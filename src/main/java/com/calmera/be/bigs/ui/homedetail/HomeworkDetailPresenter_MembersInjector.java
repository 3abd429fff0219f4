/*
 * Performs Dagger method injection on a presenter by calling its @Inject setupListener method and
 * rejects a null instance with NullPointerException. The static helper calls the same method
 * without that check.
 */
package com.calmera.be.bigs.ui.homedetail;

import dagger.MembersInjector;

public final class HomeworkDetailPresenter_MembersInjector
    implements MembersInjector<HomeworkDetailPresenter> {
  @Override
  public void injectMembers(HomeworkDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static MembersInjector<HomeworkDetailPresenter> create() {
    return new HomeworkDetailPresenter_MembersInjector();
  }

  public static void injectSetupListener(HomeworkDetailPresenter instance) {
    instance.setupListener();
  }
}
