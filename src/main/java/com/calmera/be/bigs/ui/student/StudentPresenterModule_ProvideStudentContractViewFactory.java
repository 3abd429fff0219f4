/*
 * Exposes the module's view binding as a Factory: get calls provideStudentContractView on the
 * stored module each time and turns a null result into a NullPointerException, while the static
 * proxy calls the same method with no null check.
 */
package com.calmera.be.bigs.ui.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentPresenterModule_ProvideStudentContractViewFactory
    implements Factory<StudentContract.View> {
  private final StudentPresenterModule module;

  public StudentPresenterModule_ProvideStudentContractViewFactory(StudentPresenterModule module) {
    // The check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public StudentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStudentContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentContract.View> create(StudentPresenterModule module) {
    return new StudentPresenterModule_ProvideStudentContractViewFactory(module);
  }

  /** Proxies {@link StudentPresenterModule#provideStudentContractView()}. */
  public static StudentContract.View proxyProvideStudentContractView(
      StudentPresenterModule instance) {
    return instance.provideStudentContractView();
  }
}
