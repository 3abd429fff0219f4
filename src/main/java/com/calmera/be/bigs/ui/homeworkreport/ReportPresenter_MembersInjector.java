/*
 * Finishes a ReportPresenter after construction by calling its setupListener method, which
 * registers the presenter with its view again. A null instance is rejected with
 * NullPointerException.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import dagger.MembersInjector;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  @Override
  public void injectMembers(ReportPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static MembersInjector<ReportPresenter> create() {
    return new ReportPresenter_MembersInjector();
  }

  /**
   * Static form of the same call, without the null check.
   */
  public static void injectSetupListener(ReportPresenter instance) {
    instance.setupListener();
  }
}
