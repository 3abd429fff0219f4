/*
 * Dagger factory that yields the BaseSchedulerProvider of a LetterPresenterModule. Each get() asks
 * the module again and rejects a null result, create wraps a module in a new factory, and the
 * static proxy calls the module directly.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterPresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final LetterPresenterModule module;

  public LetterPresenterModule_ProvideSchedulerProviderFactory(LetterPresenterModule module) {
    // Checked only when JVM assertions are on; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(LetterPresenterModule module) {
    return new LetterPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link LetterPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      LetterPresenterModule instance) {
    // Unlike get(), this passes a null result through unchecked.
    return instance.provideSchedulerProvider();
  }
}
