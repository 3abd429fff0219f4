/*
 * Performs WordPresenter's method injection: injectMembers throws NullPointerException for a null
 * instance and otherwise calls setUpListener, and the static injectSetUpListener makes the same
 * call without the explicit null check.
 */
package com.calmera.be.bigs.ui.word;

import dagger.MembersInjector;

public final class WordPresenter_MembersInjector implements MembersInjector<WordPresenter> {
  @Override public void injectMembers(WordPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static MembersInjector<WordPresenter> create() {  
    return new WordPresenter_MembersInjector();
  }

  public static void injectSetUpListener(WordPresenter instance) {
    instance.setUpListener();
  }
}
