/*
 * Performs the presenter's method injection: injectMembers calls setupListener on the given
 * presenter, which links it to its view again after construction.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import dagger.MembersInjector;

public final class ResultDetailPresenter_MembersInjector
    implements MembersInjector<ResultDetailPresenter> {
  public ResultDetailPresenter_MembersInjector() {}

  public static MembersInjector<ResultDetailPresenter> create() {
    return new ResultDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ResultDetailPresenter instance) {
    // A null presenter throws NullPointerException instead of reaching setupListener.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(ResultDetailPresenter instance) {
    instance.setupListener();
  }
}
