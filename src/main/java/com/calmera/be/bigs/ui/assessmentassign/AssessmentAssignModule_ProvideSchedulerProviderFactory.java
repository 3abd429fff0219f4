/*
 * A Dagger factory that gets a BaseSchedulerProvider from AssessmentAssignModule on each get() and
 * rejects null.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentAssignModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final AssessmentAssignModule module;

  public AssessmentAssignModule_ProvideSchedulerProviderFactory(AssessmentAssignModule module) {  
    // Runs only when assertions are enabled; otherwise a null module first fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // The module is called on every get(), and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(AssessmentAssignModule module) {  
    return new AssessmentAssignModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssessmentAssignModule instance) {
    return instance.provideSchedulerProvider();
  }
}
