/*
 * A Dagger factory that gets a BaseSchedulerProvider from AssessmentResultPresenterModule on each
 * get() and rejects null.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  /**
   * The module this factory calls on every get(); it is stored once and never replaced.
   */
  private final AssessmentResultPresenterModule module;

  public AssessmentResultPresenterModule_ProvideSchedulerProviderFactory(AssessmentResultPresenterModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // A null from the module throws here with this message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(AssessmentResultPresenterModule module) {  
    // Each call wraps the module in a new factory.
    return new AssessmentResultPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link AssessmentResultPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssessmentResultPresenterModule instance) {  
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
