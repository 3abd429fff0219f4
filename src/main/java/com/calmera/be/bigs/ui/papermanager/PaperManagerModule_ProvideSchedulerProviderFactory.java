/*
 * Gets a SchedulerProvider from a PaperManagerModule on each get(), and throws a
 * NullPointerException with a clear message if the module returns null.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperManagerModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final PaperManagerModule module;

  public PaperManagerModule_ProvideSchedulerProviderFactory(PaperManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, typed as Factory, which is itself a Provider, so the result
   * can be passed wherever a provider is expected.
   */
  public static Factory<SchedulerProvider> create(PaperManagerModule module) {
    return new PaperManagerModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link PaperManagerModule#provideSchedulerProvider()}. */
  public static SchedulerProvider proxyProvideSchedulerProvider(
      PaperManagerModule instance) {
    // Calls the module directly without the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
