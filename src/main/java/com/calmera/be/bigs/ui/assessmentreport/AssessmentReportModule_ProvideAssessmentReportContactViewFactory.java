/*
 * Adapts the module's view provider method to Dagger's Factory interface. get calls the module
 * each time and rejects a null result with an exception carrying the quoted message. The static
 * proxy calls the same method without that check, and create builds a factory around a given
 * module.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentReportModule_ProvideAssessmentReportContactViewFactory implements Factory<AssessmentReportContract.View> {
  private final AssessmentReportModule module;

  public AssessmentReportModule_ProvideAssessmentReportContactViewFactory(AssessmentReportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentReportContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideAssessmentReportContactView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentReportContract.View> create(AssessmentReportModule module) {  
    return new AssessmentReportModule_ProvideAssessmentReportContactViewFactory(module);
  }

  /** Proxies {@link AssessmentReportModule#provideAssessmentReportContactView()}. */
  public static AssessmentReportContract.View proxyProvideAssessmentReportContactView(AssessmentReportModule instance) {  
    return instance.provideAssessmentReportContactView();
  }
}
