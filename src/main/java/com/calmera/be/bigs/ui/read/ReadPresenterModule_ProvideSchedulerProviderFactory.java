/*
 * Dagger factory that yields the BaseSchedulerProvider of a ReadPresenterModule. Each get() asks
 * the module again and rejects a null result. create wraps a module in a new factory, and the
 * static proxy calls the module directly.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final ReadPresenterModule module;

  /**
   * The assert only checks when assertions are enabled.
   */
  public ReadPresenterModule_ProvideSchedulerProviderFactory(ReadPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ReadPresenterModule module) {  
    return new ReadPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ReadPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ReadPresenterModule instance) {
    // Unlike get(), passes a null result through unchecked.
    return instance.provideSchedulerProvider();
  }
}
