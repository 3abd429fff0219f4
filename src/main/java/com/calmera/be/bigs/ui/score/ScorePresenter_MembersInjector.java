/*
 * Performs ScorePresenter's step after construction, which is only a call to setUpListener;
 * injectMembers rejects null first, while the static injectSetUpListener makes the same call with
 * no null check.
 */
package com.calmera.be.bigs.ui.score;

import dagger.MembersInjector;

public final class ScorePresenter_MembersInjector implements MembersInjector<ScorePresenter> {
  public static MembersInjector<ScorePresenter> create() {
    return new ScorePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ScorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static void injectSetUpListener(ScorePresenter instance) {
    instance.setUpListener();
  }
}
