/*
 * A Dagger factory that gets a BaseSchedulerProvider from AssessmentResultDetailPresenterModule on
 * each get() and rejects null.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultDetailPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final AssessmentResultDetailPresenterModule module;

  public AssessmentResultDetailPresenterModule_ProvideSchedulerProviderFactory(AssessmentResultDetailPresenterModule module) {  
    // Runs only when assertions are enabled; otherwise a null module fails at the first get().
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

  public static Factory<BaseSchedulerProvider> create(AssessmentResultDetailPresenterModule module) {  
    // Each call wraps the module in a new factory.
    return new AssessmentResultDetailPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssessmentResultDetailPresenterModule instance) { 
    // Skips the null check that get() applies.
    return instance.provideSchedulerProvider();
  }
}
