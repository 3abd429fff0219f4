/*
 * Dagger factory that gets ListenContract.View from a ListenPresenterModule. get() asks the module
 * on each call and throws NullPointerException if it returns null, while the static proxy calls
 * the module with no such check.
 */
package com.calmera.be.bigs.ui.listen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenPresenterModule_ProvideLearnContractViewFactory implements Factory<ListenContract.View> {
  private final ListenPresenterModule module;

  public ListenPresenterModule_ProvideLearnContractViewFactory(ListenPresenterModule module) {  
    // Assertions run only when enabled, so otherwise a null module fails only later, in get().
    assert module != null;
    this.module = module;
  }

  @Override 
  public ListenContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideLearnContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenContract.View> create(ListenPresenterModule module) {
    return new ListenPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link ListenPresenterModule#provideLearnContractView()}. */
  public static ListenContract.View proxyProvideLearnContractView(ListenPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
