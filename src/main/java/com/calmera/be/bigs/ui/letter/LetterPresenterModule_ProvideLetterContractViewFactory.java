/*
 * Provides LetterContract.View by asking LetterPresenterModule for its stored view on every get.
 * get rejects a null result with a NullPointerException, while the static proxy returns whatever
 * the module gives without that check.
 */
package com.calmera.be.bigs.ui.letter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterPresenterModule_ProvideLetterContractViewFactory
    implements Factory<LetterContract.View> {
  private final LetterPresenterModule module;

  public LetterPresenterModule_ProvideLetterContractViewFactory(LetterPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LetterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLetterContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LetterContract.View> create(LetterPresenterModule module) {
    return new LetterPresenterModule_ProvideLetterContractViewFactory(module);
  }

  /** Proxies {@link LetterPresenterModule#provideLetterContractView()}. */
  public static LetterContract.View proxyProvideLetterContractView(
      LetterPresenterModule instance) {
    return instance.provideLetterContractView();
  }
}
