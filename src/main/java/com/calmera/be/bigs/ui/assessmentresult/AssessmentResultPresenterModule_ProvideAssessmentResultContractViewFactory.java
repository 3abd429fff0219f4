/*
 * Wraps AssessmentResultPresenterModule's view method as a Factory, so the graph can ask for the
 * contract View through get.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultPresenterModule_ProvideAssessmentResultContractViewFactory implements Factory<AssessmentResultContract.View> {
  private final AssessmentResultPresenterModule module;

  public AssessmentResultPresenterModule_ProvideAssessmentResultContractViewFactory(AssessmentResultPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentResultContract.View get() {  
    // Each get calls the module again, and a null view becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAssessmentResultContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentResultContract.View> create(AssessmentResultPresenterModule module) {  
    return new AssessmentResultPresenterModule_ProvideAssessmentResultContractViewFactory(module);
  }

  /** Proxies {@link AssessmentResultPresenterModule#provideAssessmentResultContractView()}. */
  public static AssessmentResultContract.View proxyProvideAssessmentResultContractView(AssessmentResultPresenterModule instance) {  
    // Calls the module method directly, skipping the null check that get applies.
    return instance.provideAssessmentResultContractView();
  }
}
