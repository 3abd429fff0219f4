/*
 * Dagger factory that yields the BaseSchedulerProvider of a ScorePresenterModule. Each get() calls
 * the module again and rejects a null result. create wraps a module in a new factory, and the
 * static proxy calls the module directly.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScorePresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final ScorePresenterModule module;

  public ScorePresenterModule_ProvideSchedulerProviderFactory(ScorePresenterModule module) {
    // This assert only fires when assertions are enabled; otherwise a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ScorePresenterModule module) {
    return new ScorePresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ScorePresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ScorePresenterModule instance) {
    // Skips the null check done in get(), so a null result is returned as it is.
    return instance.provideSchedulerProvider();
  }
}
