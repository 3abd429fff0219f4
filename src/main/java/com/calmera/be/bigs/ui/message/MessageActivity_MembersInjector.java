/*
 * Sets MessageActivity's presenter field from a provider, either through an instance made by
 * create or through the static helper. A presenter is requested from the provider on each
 * injection.
 */
package com.calmera.be.bigs.ui.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mMessagePresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mMessagePresenterProvider) {
    assert mMessagePresenterProvider != null;
    this.mMessagePresenterProvider = mMessagePresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mMessagePresenterProvider) {
    return new MessageActivity_MembersInjector(mMessagePresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity fails with an explicit message before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check on the activity.
   */
  public static void injectMMessagePresenter(
      MessageActivity instance, Provider<MessagePresenter> mMessagePresenterProvider) {
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }
}
