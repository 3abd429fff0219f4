/*
 * Turns AssignPresenterModule's scheduler provider into a Factory. The module is fixed at
 * construction, and each get() asks it again, failing fast when it returns null.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final AssignPresenterModule module;

  public AssignPresenterModule_ProvideSchedulerProviderFactory(AssignPresenterModule module) {  
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // On a null result this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(AssignPresenterModule module) {  
    return new AssignPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link AssignPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssignPresenterModule instance) {
    // Does no null check, so a null from the module is returned as is.
    return instance.provideSchedulerProvider();
  }
}
