/*
 * Gives Dagger the BaseSchedulerProvider from a StudentAssessmentListModule; create builds the
 * factory, and each get() calls the module's provideSchedulerProvider anew and rejects null.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentAssessmentListModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final StudentAssessmentListModule module;

  public StudentAssessmentListModule_ProvideSchedulerProviderFactory(StudentAssessmentListModule module) {  
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(StudentAssessmentListModule module) {  
    return new StudentAssessmentListModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link StudentAssessmentListModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(StudentAssessmentListModule instance) {
    // Calls the module directly; unlike get(), a null result is returned as it is.
    return instance.provideSchedulerProvider();
  }
}
