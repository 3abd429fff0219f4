/*
 * Wraps the module's view method as a Factory, returning the module's stored view on every get().
 */
package com.calmera.be.bigs.ui.shanka;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShankaPresenterModule_ProvideShankaContractViewFactory
    implements Factory<ShankaContract.View> {
  private final ShankaPresenterModule module;

  public ShankaPresenterModule_ProvideShankaContractViewFactory(ShankaPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * checkNotNull turns a module constructed with a null view into a NullPointerException here, at
   * the first request, rather than at construction.
   */
  @Override
  public ShankaContract.View get() {
    return Preconditions.checkNotNull(
        module.provideShankaContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShankaContract.View> create(ShankaPresenterModule module) {
    return new ShankaPresenterModule_ProvideShankaContractViewFactory(module);
  }

  /** Proxies {@link ShankaPresenterModule#provideShankaContractView()}. */
  public static ShankaContract.View proxyProvideShankaContractView(ShankaPresenterModule instance) {
    return instance.provideShankaContractView();
  }
}
