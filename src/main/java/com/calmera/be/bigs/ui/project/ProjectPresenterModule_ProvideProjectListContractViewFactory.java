/*
 * Supplies the project screen's view by asking the module for it on each get() call and rejects a
 * null result with a NullPointerException. A static proxy calls the module method directly,
 * without that check.
 */
package com.calmera.be.bigs.ui.project;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectPresenterModule_ProvideProjectListContractViewFactory implements Factory<ProjectContract.View> {
  private final ProjectPresenterModule module;

  /**
   * The assert checks only when assertions are enabled; otherwise a null module fails at the first
   * get().
   */
  public ProjectPresenterModule_ProvideProjectListContractViewFactory(ProjectPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProjectContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideProjectListContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.View> create(ProjectPresenterModule module) {  
    return new ProjectPresenterModule_ProvideProjectListContractViewFactory(module);
  }

  /** Proxies {@link ProjectPresenterModule#provideProjectListContractView()}. */
  public static ProjectContract.View proxyProvideProjectListContractView(ProjectPresenterModule instance) {  
    return instance.provideProjectListContractView();
  }
}
