/*
 * Fills SpeakActivity's mSpeakPresenter from a presenter provider; DaggerSpeakComponent builds it
 * through create and runs injectMembers from inject.
 */
package com.calmera.be.bigs.ui.speak;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakActivity_MembersInjector implements MembersInjector<SpeakActivity> {
  private final Provider<SpeakPresenter> mSpeakPresenterProvider;

  public SpeakActivity_MembersInjector(Provider<SpeakPresenter> mSpeakPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so otherwise a null provider goes
    // unnoticed until injectMembers calls get.
    assert mSpeakPresenterProvider != null;
    this.mSpeakPresenterProvider = mSpeakPresenterProvider;
  }

  public static MembersInjector<SpeakActivity> create(
      Provider<SpeakPresenter> mSpeakPresenterProvider) {
    return new SpeakActivity_MembersInjector(mSpeakPresenterProvider);
  }

  @Override
  public void injectMembers(SpeakActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSpeakPresenter = mSpeakPresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers but skips its null check on the instance.
   */
  public static void injectMSpeakPresenter(
      SpeakActivity instance, Provider<SpeakPresenter> mSpeakPresenterProvider) {
    instance.mSpeakPresenter = mSpeakPresenterProvider.get();
  }
}
