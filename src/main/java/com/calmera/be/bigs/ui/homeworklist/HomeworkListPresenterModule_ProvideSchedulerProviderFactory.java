/*
 * Dagger factory that supplies the BaseSchedulerProvider from HomeworkListPresenterModule. Each
 * get() asks the module again, so this factory keeps no instance of its own, and it turns a null
 * from the module into an exception.
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkListPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final HomeworkListPresenterModule module;

  public HomeworkListPresenterModule_ProvideSchedulerProviderFactory(
      HomeworkListPresenterModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // A null from the module throws a NullPointerException with this message, so no injected field
    // ends up null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(HomeworkListPresenterModule module) {
    return new HomeworkListPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link HomeworkListPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      HomeworkListPresenterModule instance) {
    // Calls the module directly, without the null check in get().
    return instance.provideSchedulerProvider();
  }
}
