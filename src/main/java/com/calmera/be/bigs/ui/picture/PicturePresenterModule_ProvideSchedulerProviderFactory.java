/*
 * Dagger factory that yields the BaseSchedulerProvider of a PicturePresenterModule. Each get()
 * calls the module again and refuses a null result. create builds a factory around a module, and
 * the static proxy calls the module without the check.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicturePresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final PicturePresenterModule module;

  public PicturePresenterModule_ProvideSchedulerProviderFactory(PicturePresenterModule module) {  
    // Checked only when JVM assertions are on; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {  
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(PicturePresenterModule module) {  
    return new PicturePresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link PicturePresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(PicturePresenterModule instance) {
    // Calls the module directly and skips the null check done in get().
    return instance.provideSchedulerProvider();
  }
}
