/*
 * Supplies the BaseSchedulerProvider of an AssessmentReportModule as a Factory. Each get() asks
 * the module again and nothing is cached here, and a null from the module fails with a
 * NullPointerException carrying the message below.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentReportModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final AssessmentReportModule module;

  public AssessmentReportModule_ProvideSchedulerProviderFactory(AssessmentReportModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(AssessmentReportModule module) {  
    return new AssessmentReportModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link AssessmentReportModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(AssessmentReportModule instance) {  
    // Unlike get(), this hands back the module's value without the null check.
    return instance.provideSchedulerProvider();
  }
}
