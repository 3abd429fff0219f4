/*
 * Fills LetterActivity's mLetterPresenter from a presenter provider. When that provider is
 * LetterPresenter_Factory, each injection builds a new presenter.
 */
package com.calmera.be.bigs.ui.letter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterActivity_MembersInjector implements MembersInjector<LetterActivity> {
  private final Provider<LetterPresenter> mLetterPresenterProvider;

  public LetterActivity_MembersInjector(Provider<LetterPresenter> mLetterPresenterProvider) {
    assert mLetterPresenterProvider != null;
    this.mLetterPresenterProvider = mLetterPresenterProvider;
  }

  @Override
  public void injectMembers(LetterActivity instance) {
    // Rejects a null activity before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLetterPresenter = mLetterPresenterProvider.get();
  }

  public static MembersInjector<LetterActivity> create(
      Provider<LetterPresenter> mLetterPresenterProvider) {
    return new LetterActivity_MembersInjector(mLetterPresenterProvider);
  }

  /**
   * Performs the same assignment for a single instance, without the null check on the activity.
   */
  public static void injectMLetterPresenter(
      LetterActivity instance, Provider<LetterPresenter> mLetterPresenterProvider) {
    instance.mLetterPresenter = mLetterPresenterProvider.get();
  }
}
