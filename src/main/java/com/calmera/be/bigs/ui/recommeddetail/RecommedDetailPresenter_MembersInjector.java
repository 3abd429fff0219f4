/*
 * Runs the @Inject method setupListener of RecommedDetailPresenter on an already built instance.
 * injectMembers rejects a null instance with NullPointerException, while the static helper calls
 * the method directly.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import dagger.MembersInjector;

public final class RecommedDetailPresenter_MembersInjector
    implements MembersInjector<RecommedDetailPresenter> {
  public RecommedDetailPresenter_MembersInjector() {}

  public static MembersInjector<RecommedDetailPresenter> create() {
    return new RecommedDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(RecommedDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(RecommedDetailPresenter instance) {
    instance.setupListener();
  }
}
