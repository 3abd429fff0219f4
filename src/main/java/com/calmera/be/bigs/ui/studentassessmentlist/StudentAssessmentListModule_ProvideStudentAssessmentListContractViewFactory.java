/*
 * Dagger factory that yields the list view from a module. get calls the module's provider on every
 * call and rejects a null result with the Preconditions message. create builds a factory, and the
 * static proxy calls the provider on a given module directly.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentAssessmentListModule_ProvideStudentAssessmentListContractViewFactory implements Factory<StudentAssessmentListContract.View> {
  private final StudentAssessmentListModule module;

  public StudentAssessmentListModule_ProvideStudentAssessmentListContractViewFactory(StudentAssessmentListModule module) {  
    // Java asserts run only when assertions are enabled, so otherwise a null module shows up at
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public StudentAssessmentListContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideStudentAssessmentListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentAssessmentListContract.View> create(StudentAssessmentListModule module) {  
    return new StudentAssessmentListModule_ProvideStudentAssessmentListContractViewFactory(module);
  }

  /** Proxies {@link StudentAssessmentListModule#provideStudentAssessmentListContractView()}. */
  public static StudentAssessmentListContract.View proxyProvideStudentAssessmentListContractView(StudentAssessmentListModule instance) {
    return instance.provideStudentAssessmentListContractView();
  }
}
