/*
 * Wraps a HomeworkDetailPresenterModule so callers can pull a BaseSchedulerProvider through get().
 * No instance is cached, so every get() repeats the module call.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkDetailPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final HomeworkDetailPresenterModule module;

  public HomeworkDetailPresenterModule_ProvideSchedulerProviderFactory(
      HomeworkDetailPresenterModule module) {
    // Enforced only under assertions; without them a null module is stored and fails when get() is
    // called.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null scheduler reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(HomeworkDetailPresenterModule module) {
    return new HomeworkDetailPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link HomeworkDetailPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      HomeworkDetailPresenterModule instance) {
    return instance.provideSchedulerProvider();
  }
}
