/*
 * Factory that asks SpeakPresenterModule for its view on each get. It throws a
 * NullPointerException with a message if the module returns null. create wraps a module in a new
 * factory, and proxyProvideLearnContractView calls the module method directly without the null
 * check.
 */
package com.calmera.be.bigs.ui.speak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeakPresenterModule_ProvideLearnContractViewFactory
    implements Factory<SpeakContract.View> {
  private final SpeakPresenterModule module;

  public SpeakPresenterModule_ProvideLearnContractViewFactory(SpeakPresenterModule module) {
    // The assert only runs when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SpeakContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLearnContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeakContract.View> create(SpeakPresenterModule module) {
    return new SpeakPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link SpeakPresenterModule#provideLearnContractView()}. */
  public static SpeakContract.View proxyProvideLearnContractView(SpeakPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
