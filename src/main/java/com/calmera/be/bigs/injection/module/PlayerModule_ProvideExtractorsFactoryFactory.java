/*
 * Dagger factory that returns a new DefaultExtractorsFactory from PlayerModule on every get()
 * call; nothing is cached between calls.
 */
package com.calmera.be.bigs.injection.module;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideExtractorsFactoryFactory
    implements Factory<ExtractorsFactory> {
  private final PlayerModule module;

  public PlayerModule_ProvideExtractorsFactoryFactory(PlayerModule module) {
    // Java assertions run only when enabled, so without them a null module fails later, on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExtractorsFactory get() {
    return Preconditions.checkNotNull(
        module.provideExtractorsFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtractorsFactory> create(PlayerModule module) {
    return new PlayerModule_ProvideExtractorsFactoryFactory(module);
  }

  /** Proxies {@link PlayerModule#provideExtractorsFactory()}. */
  public static ExtractorsFactory proxyProvideExtractorsFactory(PlayerModule instance) {
    // A direct call, without the non-null check done in get().
    return instance.provideExtractorsFactory();
  }
}
