/*
 * Turns the module's view provision into a Factory that the component can chain, and adds a static
 * proxy for calling the module method directly.
 */
package com.calmera.be.bigs.ui.studentresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentResultPresenterModule_ProvideStudentResultContractViewFactory
    implements Factory<StudentResultContract.View> {
  private final StudentResultPresenterModule module;

  public StudentResultPresenterModule_ProvideStudentResultContractViewFactory(
      StudentResultPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StudentResultContract.View get() {
    // A null view from the module becomes a NullPointerException here, so a module built with a
    // null fragment fails on the first get rather than at construction.
    return Preconditions.checkNotNull(
        module.provideStudentResultContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentResultContract.View>
      create(StudentResultPresenterModule module) {
    return new StudentResultPresenterModule_ProvideStudentResultContractViewFactory(module);
  }

  /** Proxies {@link StudentResultPresenterModule#provideStudentResultContractView()}. */
  public static StudentResultContract.View proxyProvideStudentResultContractView(
      StudentResultPresenterModule instance) {
    return instance.provideStudentResultContractView();
  }
}
