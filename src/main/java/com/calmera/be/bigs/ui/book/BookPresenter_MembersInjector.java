/*
 * Performs BookPresenter's method injection, whose only step is calling setupListener on the given
 * instance.
 */
package com.calmera.be.bigs.ui.book;

import dagger.MembersInjector;

public final class BookPresenter_MembersInjector implements MembersInjector<BookPresenter> {
  public BookPresenter_MembersInjector() {  
  }

  public static MembersInjector<BookPresenter> create() {  
    return new BookPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BookPresenter instance) {  
    // A null instance is rejected here, before setupListener could be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  /**
   * Static form of the same call, without the null check.
   */
  public static void injectSetupListener(BookPresenter instance) {
    instance.setupListener();
  }
}
