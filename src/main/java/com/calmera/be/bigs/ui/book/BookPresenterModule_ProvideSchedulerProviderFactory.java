/*
 * Wraps a BookPresenterModule as a Factory of BaseSchedulerProvider. get() calls the module each
 * time without caching, and turns a null result into a NullPointerException.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final BookPresenterModule module;

  public BookPresenterModule_ProvideSchedulerProviderFactory(BookPresenterModule module) {  
    // Checked only when assertions are enabled, so a null module usually surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(BookPresenterModule module) {  
    return new BookPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link BookPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(BookPresenterModule instance) {
    // Returns the module's value directly and skips the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
