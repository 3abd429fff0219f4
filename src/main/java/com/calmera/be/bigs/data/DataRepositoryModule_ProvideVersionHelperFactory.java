/*
 * Adapts DataRepositoryModule's provideVersionHelper to Dagger's Factory interface so the graph
 * can obtain a VersionRemoteDataSource. The module method takes no arguments, so the factory keeps
 * only the module.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.data.remote.VersionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryModule_ProvideVersionHelperFactory
    implements Factory<VersionRemoteDataSource> {
  private final DataRepositoryModule module;

  public DataRepositoryModule_ProvideVersionHelperFactory(DataRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VersionRemoteDataSource get() {
    // Calls the module anew on every get; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideVersionHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionRemoteDataSource> create(DataRepositoryModule module) {
    return new DataRepositoryModule_ProvideVersionHelperFactory(module);
  }

  /** Proxies {@link DataRepositoryModule#provideVersionHelper()}. */
  public static VersionRemoteDataSource proxyProvideVersionHelper(DataRepositoryModule instance) {
    return instance.provideVersionHelper();
  }
}
