/*
 * Wraps AssignPresenterModule's view method as a Factory: get calls provideAssignContractView each
 * time and throws NullPointerException if it returns null, since the method is not marked
 * @Nullable. The static proxy calls the same method without that check, and create only calls the
 * constructor.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignPresenterModule_ProvideAssignContractViewFactory implements Factory<AssignContract.View> {
  private final AssignPresenterModule module;

  public AssignPresenterModule_ProvideAssignContractViewFactory(AssignPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssignContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideAssignContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssignContract.View> create(AssignPresenterModule module) {  
    return new AssignPresenterModule_ProvideAssignContractViewFactory(module);
  }

  /** Proxies {@link AssignPresenterModule#provideAssignContractView()}. */
  public static AssignContract.View proxyProvideAssignContractView(AssignPresenterModule instance) {
    return instance.provideAssignContractView();
  }
}
