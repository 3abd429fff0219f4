/*
 * Delivers the BaseSchedulerProvider of a StudentResultPresenterModule to Dagger; create wraps the
 * module, and each get() calls provideSchedulerProvider again and rejects a null result.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentResultPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final StudentResultPresenterModule module;

  public StudentResultPresenterModule_ProvideSchedulerProviderFactory(
      StudentResultPresenterModule module) {
    // The assert only runs when assertions are enabled; a null module otherwise slips through and
    // fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider>
      create(StudentResultPresenterModule module) {
    return new StudentResultPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link StudentResultPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      StudentResultPresenterModule instance) {
    // Unlike get(), this path applies no null check.
    return instance.provideSchedulerProvider();
  }
}
