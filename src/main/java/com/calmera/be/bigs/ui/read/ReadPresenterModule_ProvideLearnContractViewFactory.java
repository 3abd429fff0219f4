/*
 * Dagger factory that supplies the reading view by calling the module's provideLearnContractView
 * on each get. create and the static proxy both reach the same module method, but the proxy does
 * no null check.
 */
package com.calmera.be.bigs.ui.read;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadPresenterModule_ProvideLearnContractViewFactory implements Factory<ReadContract.View> {
  private final ReadPresenterModule module;

  public ReadPresenterModule_ProvideLearnContractViewFactory(ReadPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReadContract.View get() {  
    // A null view from the module fails here instead of being passed on to the presenter.
    return Preconditions.checkNotNull(
        module.provideLearnContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadContract.View> create(ReadPresenterModule module) {  
    return new ReadPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link ReadPresenterModule#provideLearnContractView()}. */
  public static ReadContract.View proxyProvideLearnContractView(ReadPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
