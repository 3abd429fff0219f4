/*
 * Dagger factory for the view binding: get calls the module's provideLearnContractView and rejects
 * a null result through Preconditions.checkNotNull, while the static proxy calls the same method
 * without that check.
 */
package com.calmera.be.bigs.ui.word;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordPresenterModule_ProvideLearnContractViewFactory implements Factory<WordContract.View> {
  private final WordPresenterModule module;

  public WordPresenterModule_ProvideLearnContractViewFactory(WordPresenterModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module shows up at the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public WordContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideLearnContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WordContract.View> create(WordPresenterModule module) {  
    return new WordPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link WordPresenterModule#provideLearnContractView()}. */
  public static WordContract.View proxyProvideLearnContractView(WordPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
