/*
 * Hands Dagger the BaseSchedulerProvider of a SettingPresenterModule: create wraps the module in a
 * factory, and each get() calls the module's provideSchedulerProvider anew and turns a null result
 * into an error.
 */
package com.calmera.be.bigs.ui.setting;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final SettingPresenterModule module;

  public SettingPresenterModule_ProvideSchedulerProviderFactory(
      SettingPresenterModule module) {
    // The assert is checked only when assertions are enabled; otherwise a null module passes here
    // and fails later, at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(SettingPresenterModule module) {
    return new SettingPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link SettingPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      SettingPresenterModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
