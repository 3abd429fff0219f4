/*
 * Supplies the view held by a BookPresenterModule as a Dagger factory, and throws a
 * NullPointerException if the module returns null, since the provider method is not marked
 * @Nullable.
 */
package com.calmera.be.bigs.ui.book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookPresenterModule_ProvideBookContractViewFactory implements Factory<BookContract.View> {
  private final BookPresenterModule module;

  public BookPresenterModule_ProvideBookContractViewFactory(BookPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BookContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideBookContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerBookComponent to wrap the module in a Factory that it can pass to other
   * factories.
   */
  public static Factory<BookContract.View> create(BookPresenterModule module) {  
    return new BookPresenterModule_ProvideBookContractViewFactory(module);
  }

  /** Proxies {@link BookPresenterModule#provideBookContractView()}. */
  public static BookContract.View proxyProvideBookContractView(BookPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideBookContractView();
  }
}
