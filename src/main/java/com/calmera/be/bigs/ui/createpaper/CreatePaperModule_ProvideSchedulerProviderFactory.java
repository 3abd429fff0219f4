/*
 * Supplies a BaseSchedulerProvider from a CreatePaperModule. The constructor or create binds the
 * module, and each get() calls provideSchedulerProvider again and rejects a null result.
 */
package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePaperModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final CreatePaperModule module;

  public CreatePaperModule_ProvideSchedulerProviderFactory(CreatePaperModule module) {
    // Active only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(CreatePaperModule module) {
    return new CreatePaperModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link CreatePaperModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(CreatePaperModule instance) {
    // Hands back the module's value as is, null included.
    return instance.provideSchedulerProvider();
  }
}
