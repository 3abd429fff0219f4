/*
 * Dagger factory that yields the BaseSchedulerProvider of a RecommedDetailPresenterModule. Every
 * get() asks the module again and rejects a null result. create wraps a module in a new factory,
 * and the static proxy bypasses get() to reach the module.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommedDetailPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final RecommedDetailPresenterModule module;

  public RecommedDetailPresenterModule_ProvideSchedulerProviderFactory(
      RecommedDetailPresenterModule module) {
    // Active only with JVM assertions on; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(RecommedDetailPresenterModule module) {
    return new RecommedDetailPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link RecommedDetailPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      RecommedDetailPresenterModule instance) {
    // Calls the module directly with no null check.
    return instance.provideSchedulerProvider();
  }
}
