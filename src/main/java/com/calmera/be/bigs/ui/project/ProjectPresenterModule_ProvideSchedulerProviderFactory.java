/*
 * Dagger factory that yields the BaseSchedulerProvider of a ProjectPresenterModule. Every get()
 * asks the module again and rejects a null result. create wraps a module in a new factory, and the
 * static proxy calls the module directly.
 */
package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final ProjectPresenterModule module;

  public ProjectPresenterModule_ProvideSchedulerProviderFactory(ProjectPresenterModule module) {  
    // Runs only with JVM assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // A null from the module ends in a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ProjectPresenterModule module) {  
    return new ProjectPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ProjectPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ProjectPresenterModule instance) {  
    // Calls the module directly, without the null check done in get.
    return instance.provideSchedulerProvider();
  }
}
