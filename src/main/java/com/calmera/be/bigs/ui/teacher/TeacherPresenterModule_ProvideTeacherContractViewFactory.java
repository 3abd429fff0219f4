/*
 * Supplies the teacher view held by TeacherPresenterModule to Dagger. get asks the module on every
 * call and rejects a null view with a NullPointerException. The static proxy calls the module
 * method directly, with no null check.
 */
package com.calmera.be.bigs.ui.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherPresenterModule_ProvideTeacherContractViewFactory implements Factory<TeacherContract.View> {
  private final TeacherPresenterModule module;
  
  public TeacherPresenterModule_ProvideTeacherContractViewFactory(TeacherPresenterModule module) {  
    // The assert only runs when assertions are enabled with -ea; otherwise a null module fails
    // later, inside get.
    assert module != null;
    this.module = module;
  }
  
  @Override
  public TeacherContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideTeacherContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherContract.View> create(TeacherPresenterModule module) {  
    return new TeacherPresenterModule_ProvideTeacherContractViewFactory(module);
  }

  /** Proxies {@link TeacherPresenterModule#provideTeacherContractView()}. */
  public static TeacherContract.View proxyProvideTeacherContractView(TeacherPresenterModule instance) {  
    return instance.provideTeacherContractView();
  }
}
