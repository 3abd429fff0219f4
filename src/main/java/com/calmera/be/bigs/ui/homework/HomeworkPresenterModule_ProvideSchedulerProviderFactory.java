/*
 * Binds a HomeworkPresenterModule and turns its provideSchedulerProvider into a Factory. get() and
 * the static proxy both call the module each time, and only get() refuses null.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final HomeworkPresenterModule module;

  public HomeworkPresenterModule_ProvideSchedulerProviderFactory(HomeworkPresenterModule module) {
    // Only checked when assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // Throws NullPointerException with this message when the module yields null; otherwise returns
    // that value unchanged.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor, returned through the Factory interface.
   */
  public static Factory<BaseSchedulerProvider> create(HomeworkPresenterModule module) {
    return new HomeworkPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link HomeworkPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(HomeworkPresenterModule instance) {
    // Unlike get, this returns the module's value without a null check.
    return instance.provideSchedulerProvider();
  }
}
