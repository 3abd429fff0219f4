/*
 * Turns the module's view method into a Factory. Each get asks the module again and rejects a null
 * result, while the static proxy calls the module directly without that check.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentAssignModule_ProvideAssessmentAssignContactViewFactory implements Factory<AssessmentAssignContract.View> {
  private final AssessmentAssignModule module;

  public AssessmentAssignModule_ProvideAssessmentAssignContactViewFactory(AssessmentAssignModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentAssignContract.View get() {  
    // The module returns the view it was built with, so a module built with null fails here with
    // this message rather than later in the presenter.
    return Preconditions.checkNotNull(
        module.provideAssessmentAssignContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentAssignContract.View> create(AssessmentAssignModule module) {  
    return new AssessmentAssignModule_ProvideAssessmentAssignContactViewFactory(module);
  }

  public static AssessmentAssignContract.View proxyProvideAssessmentAssignContactView(AssessmentAssignModule instance) {
    return instance.provideAssessmentAssignContactView();
  }
}
