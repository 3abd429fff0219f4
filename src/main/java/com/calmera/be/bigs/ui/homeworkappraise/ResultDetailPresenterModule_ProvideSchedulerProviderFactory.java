/*
 * Exposes ResultDetailPresenterModule's scheduler provider as a Factory. get() calls the module on
 * each request and throws if it returns null, while the static proxy calls it directly and does no
 * check.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDetailPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final ResultDetailPresenterModule module;

  public ResultDetailPresenterModule_ProvideSchedulerProviderFactory(
      ResultDetailPresenterModule module) {
    // With assertions disabled a null module passes here and only fails once get() dereferences
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // Nothing is memoised: two get() calls give two results of provideSchedulerProvider, which may
    // be the same object only if the module returns one.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the instance is typed as Factory for callers.
   */
  public static Factory<BaseSchedulerProvider> create(ResultDetailPresenterModule module) {
    return new ResultDetailPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ResultDetailPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      ResultDetailPresenterModule instance) {
    // Calls the module directly, skipping the null check done in get().
    return instance.provideSchedulerProvider();
  }
}
