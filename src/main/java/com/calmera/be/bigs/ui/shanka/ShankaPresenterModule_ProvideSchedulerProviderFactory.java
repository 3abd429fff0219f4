/*
 * Supplies Dagger with the BaseSchedulerProvider from a ShankaPresenterModule; create builds the
 * factory, and each get() asks the module again and rejects a null result.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShankaPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final ShankaPresenterModule module;

  public ShankaPresenterModule_ProvideSchedulerProviderFactory(ShankaPresenterModule module) {
    // The assert only runs with assertions enabled; without them a null module is kept and fails
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ShankaPresenterModule module) {
    return new ShankaPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ShankaPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ShankaPresenterModule instance) {
    // Calls the module directly; unlike get(), a null result is returned as it is.
    return instance.provideSchedulerProvider();
  }
}
