/*
 * Dagger factory that supplies the BaseSchedulerProvider from ReportPresenterModule. Each get()
 * asks the module again and throws if the module returns null, while the static proxy hands back
 * the module's result directly.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final ReportPresenterModule module;

  public ReportPresenterModule_ProvideSchedulerProviderFactory(ReportPresenterModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null result throws a NullPointerException with this message instead of reaching the
    // injected presenter.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ReportPresenterModule module) {
    return new ReportPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ReportPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ReportPresenterModule instance) {
    // Unlike get(), this path returns whatever the module gives, null included.
    return instance.provideSchedulerProvider();
  }
}
