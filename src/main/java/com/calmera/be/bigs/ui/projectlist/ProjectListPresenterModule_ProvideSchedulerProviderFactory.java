/*
 * Dagger factory that yields the BaseSchedulerProvider of a ProjectListPresenterModule. Each get()
 * calls the module and refuses a null result. create wraps a module in a new factory, and the
 * static proxy calls the module without that check.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectListPresenterModule_ProvideSchedulerProviderFactory
                implements Factory<BaseSchedulerProvider> {
  private final ProjectListPresenterModule module;

  public ProjectListPresenterModule_ProvideSchedulerProviderFactory(
      ProjectListPresenterModule module) {
    // Enforced only when JVM assertions are on; otherwise a null module fails with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module throws a NullPointerException carrying this message, so no null is
    // ever injected through get().
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ProjectListPresenterModule module) {
    return new ProjectListPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ProjectListPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      ProjectListPresenterModule instance) {
    // Calls the module directly, without the null check done in get().
    return instance.provideSchedulerProvider();
  }
}
