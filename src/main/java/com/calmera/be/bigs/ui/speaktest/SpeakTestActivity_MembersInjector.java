/*
 * Sets a SpeakTestActivity's presenter field from a presenter provider, calling the provider's get
 * on each injection.
 */
package com.calmera.be.bigs.ui.speaktest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakTestActivity_MembersInjector implements MembersInjector<SpeakTestActivity> {
  private final Provider<SpeakTestPresenter> mSpeakTestPresenterProvider;

  public SpeakTestActivity_MembersInjector(Provider<SpeakTestPresenter> mSpeakTestPresenterProvider) {  
    // This is checked only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert mSpeakTestPresenterProvider != null;
    this.mSpeakTestPresenterProvider = mSpeakTestPresenterProvider;
  }

  public static MembersInjector<SpeakTestActivity> create(Provider<SpeakTestPresenter> mSpeakTestPresenterProvider) {  
      return new SpeakTestActivity_MembersInjector(mSpeakTestPresenterProvider);
  }

  @Override
  public void injectMembers(SpeakTestActivity instance) {  
    // A null activity is rejected with a descriptive message before the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSpeakTestPresenter = mSpeakTestPresenterProvider.get();
  }

  /**
   * Performs the same single-field assignment without the null-instance check, so a null instance
   * fails with a plain NullPointerException.
   */
  public static void injectMSpeakTestPresenter(SpeakTestActivity instance, Provider<SpeakTestPresenter> mSpeakTestPresenterProvider) {  
    instance.mSpeakTestPresenter = mSpeakTestPresenterProvider.get();
  }
}
