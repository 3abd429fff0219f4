/*
 * Gives Dagger the view held by a PaperManagerModule on each get call, and rejects a null result
 * with a NullPointerException carrying the quoted message. create builds a factory for a module.
 * The static proxy calls the provider method directly, without the null check.
 */
package com.calmera.be.bigs.ui.papermanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperManagerModule_ProvidePaperManagerContactViewFactory implements Factory<PaperManagerContract.View> {
  private final PaperManagerModule module;

  public PaperManagerModule_ProvidePaperManagerContactViewFactory(PaperManagerModule module) {
    // This check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PaperManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.providePaperManagerContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaperManagerContract.View> create(PaperManagerModule module) {
    return new PaperManagerModule_ProvidePaperManagerContactViewFactory(module);
  }

  /** Proxies {@link PaperManagerModule#providePaperManagerContactView()}. */
  public static PaperManagerContract.View proxyProvidePaperManagerContactView(
      PaperManagerModule instance) {
    return instance.providePaperManagerContactView();
  }
}
