/*
 * Provides Dagger with the BaseSchedulerProvider of a StudentPresenterModule: create wraps the
 * module, and every get() calls the module's provideSchedulerProvider again and refuses a null
 * result.
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final StudentPresenterModule module;

  public StudentPresenterModule_ProvideSchedulerProviderFactory(StudentPresenterModule module) {
    // The assert only acts when assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module is turned into a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(StudentPresenterModule module) {
    return new StudentPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link StudentPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      StudentPresenterModule instance) {
    // Calls the module directly, skipping the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
