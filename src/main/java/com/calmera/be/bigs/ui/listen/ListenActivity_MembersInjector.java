/*
 * Sets ListenActivity's presenter field from a provider when the listen component runs
 * inject(ListenActivity). injectMembers rejects a null activity, while the static helper makes the
 * same assignment without that check.
 */
package com.calmera.be.bigs.ui.listen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenActivity_MembersInjector
    implements MembersInjector<ListenActivity> {
  private final Provider<ListenPresenter> mListenPresenterProvider;

  public ListenActivity_MembersInjector(
      Provider<ListenPresenter> mListenPresenterProvider) {
    assert mListenPresenterProvider != null;
    this.mListenPresenterProvider = mListenPresenterProvider;
  }

  public static MembersInjector<ListenActivity> create(
      Provider<ListenPresenter> mListenPresenterProvider) {
    return new ListenActivity_MembersInjector(mListenPresenterProvider);
  }

  @Override
  public void injectMembers(ListenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so which presenter the activity holds depends on what the
    // provider returns at that moment.
    instance.mListenPresenter = mListenPresenterProvider.get();
  }

  public static void injectMListenPresenter(
      ListenActivity instance, Provider<ListenPresenter> mListenPresenterProvider) {
    instance.mListenPresenter = mListenPresenterProvider.get();
  }
}
