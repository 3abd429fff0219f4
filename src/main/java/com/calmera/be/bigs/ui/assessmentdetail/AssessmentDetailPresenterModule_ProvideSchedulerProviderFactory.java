/*
 * A Dagger factory that gets a BaseSchedulerProvider from AssessmentDetailPresenterModule on each
 * get() and rejects null.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentDetailPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final AssessmentDetailPresenterModule module;

  public AssessmentDetailPresenterModule_ProvideSchedulerProviderFactory(AssessmentDetailPresenterModule module) {  
    // Runs only when assertions are enabled; otherwise a null module first fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // The module is called on every get(), and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(AssessmentDetailPresenterModule module) {  
    return new AssessmentDetailPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link AssessmentDetailPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssessmentDetailPresenterModule instance) {
    // Unlike get(), this does no null check.
    return instance.provideSchedulerProvider();
  }
}
