/*
 * Member injection for LetterPresenter consists only of calling its @Inject method setUpListener.
 * injectMembers rejects a null instance first, while injectSetUpListener makes the same call
 * without that check.
 */
package com.calmera.be.bigs.ui.letter;

import dagger.MembersInjector;

public final class LetterPresenter_MembersInjector implements MembersInjector<LetterPresenter> {
  public LetterPresenter_MembersInjector() {}

  @Override
  public void injectMembers(LetterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static MembersInjector<LetterPresenter> create() {
    return new LetterPresenter_MembersInjector();
  }

  public static void injectSetUpListener(LetterPresenter instance) {
    instance.setUpListener();
  }
}
