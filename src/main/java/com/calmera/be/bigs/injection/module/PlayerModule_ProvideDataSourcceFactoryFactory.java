/*
 * Dagger factory that produces a DataSource.Factory on each get() call by delegating to
 * PlayerModule.provideDataSourcceFactory. Each call yields a new DefaultDataSourceFactory that
 * still shares the module's bandwidth meter.
 */
package com.calmera.be.bigs.injection.module;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideDataSourcceFactoryFactory
    implements Factory<DataSource.Factory> {
  private final PlayerModule module;

  public PlayerModule_ProvideDataSourcceFactoryFactory(PlayerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataSource.Factory get() {
    // Throws NullPointerException with this message if the provider ever returns null.
    return Preconditions.checkNotNull(
        module.provideDataSourcceFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource.Factory> create(PlayerModule module) {
    return new PlayerModule_ProvideDataSourcceFactoryFactory(module);
  }

  /** Proxies {@link PlayerModule#provideDataSourcceFactory()}. */
  public static DataSource.Factory proxyProvideDataSourcceFactory(PlayerModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideDataSourcceFactory();
  }
}
