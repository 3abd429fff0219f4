/*
 * Wraps SettingPresenterModule.provideSettingContractView as a Factory, so each get() returns the
 * view the module holds. get() rejects a null view with NullPointerException at first injection
 * rather than later.
 */
package com.calmera.be.bigs.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPresenterModule_ProvideSettingContractViewFactory
    implements Factory<SettingContract.View> {
  private final SettingPresenterModule module;

  public SettingPresenterModule_ProvideSettingContractViewFactory(
      SettingPresenterModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingPresenterModule module) {
    return new SettingPresenterModule_ProvideSettingContractViewFactory(module);
  }

  /** Proxies {@link SettingPresenterModule#provideSettingContractView()}. */
  public static SettingContract.View proxyProvideSettingContractView(
      SettingPresenterModule instance) {
    return instance.provideSettingContractView();
  }
}
