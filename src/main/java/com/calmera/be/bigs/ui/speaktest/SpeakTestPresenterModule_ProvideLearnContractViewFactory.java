/*
 * A Dagger factory that returns the module's view on each get and throws NullPointerException if
 * the module returns null. create builds one factory per module. The static proxy calls the module
 * method directly, without that null check.
 */
package com.calmera.be.bigs.ui.speaktest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeakTestPresenterModule_ProvideLearnContractViewFactory implements Factory<SpeakTestContract.View> {
  private final SpeakTestPresenterModule module;

  public SpeakTestPresenterModule_ProvideLearnContractViewFactory(SpeakTestPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SpeakTestContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideLearnContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeakTestContract.View> create(SpeakTestPresenterModule module) {  
    return new SpeakTestPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link SpeakTestPresenterModule#provideLearnContractView()}. */
  public static SpeakTestContract.View proxyProvideLearnContractView(SpeakTestPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
