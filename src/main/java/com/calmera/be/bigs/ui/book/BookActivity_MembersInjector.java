/*
 * Fills BookActivity.mBookPresenter from a presenter provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static helper makes the same assignment without
 * that check.
 */
package com.calmera.be.bigs.ui.book;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookActivity_MembersInjector implements MembersInjector<BookActivity> {
  private final Provider<BookPresenter> mBookPresenterProvider;

  public BookActivity_MembersInjector(Provider<BookPresenter> mBookPresenterProvider) {
    assert mBookPresenterProvider != null;
    this.mBookPresenterProvider = mBookPresenterProvider;
  }

  public static MembersInjector<BookActivity> create(
      Provider<BookPresenter> mBookPresenterProvider) {
    return new BookActivity_MembersInjector(mBookPresenterProvider);
  }

  @Override
  public void injectMembers(BookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so the activity holds whatever that single call returned.
    instance.mBookPresenter = mBookPresenterProvider.get();
  }

  public static void injectMBookPresenter(
      BookActivity instance, Provider<BookPresenter> mBookPresenterProvider) {
    instance.mBookPresenter = mBookPresenterProvider.get();
  }
}
