/*
 * Supplies the module's view to Dagger. get asks the module for its view and throws a
 * NullPointerException with a fixed message if it is null, while the static proxy returns the
 * module's value unchecked.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentDetailPresenterModule_ProvideAssessmentDetailContractViewFactory implements Factory<AssessmentDetailContract.View> {
  private final AssessmentDetailPresenterModule module;

  public AssessmentDetailPresenterModule_ProvideAssessmentDetailContractViewFactory(AssessmentDetailPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentDetailContract.View get() {  
    // The module returns the view passed to its constructor, so a null view given there fails
    // here, when Dagger first needs the view.
    return Preconditions.checkNotNull(
        module.provideAssessmentDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentDetailContract.View> create(AssessmentDetailPresenterModule module) {  
    return new AssessmentDetailPresenterModule_ProvideAssessmentDetailContractViewFactory(module);
  }

  /** Proxies {@link AssessmentDetailPresenterModule#provideAssessmentDetailContractView()}. */
  public static AssessmentDetailContract.View proxyProvideAssessmentDetailContractView(AssessmentDetailPresenterModule instance) {
    return instance.provideAssessmentDetailContractView();
  }
}
