/*
 * Exposes the module's view-providing method as a Factory. get rejects a null view with an error
 * message, while the static proxy calls the method directly without that check.
 */
package com.calmera.be.bigs.ui.projectlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectListPresenterModule_ProvideProjectListContractViewFactory
                implements Factory<ProjectListContract.View> {
  private final ProjectListPresenterModule module;

  public ProjectListPresenterModule_ProvideProjectListContractViewFactory(
      ProjectListPresenterModule module) {
    // This assert only runs when assertions are enabled; otherwise a null module fails on the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProjectListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProjectListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract.View> create(ProjectListPresenterModule module) {
    return new ProjectListPresenterModule_ProvideProjectListContractViewFactory(module);
  }

  /** Proxies {@link ProjectListPresenterModule#provideProjectListContractView()}. */
  public static ProjectListContract.View proxyProvideProjectListContractView(
      ProjectListPresenterModule instance) {
    return instance.provideProjectListContractView();
  }
}
