/*
 * Dagger Factory that produces a ResourceRemoteDataSource by calling
 * DataRepositoryModule.provideBigResource on every get(). It needs no other dependency and caches
 * nothing, leaving reuse to the DoubleCheck wrapper in the component.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.data.remote.ResourceRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryModule_ProvideBigResourceFactory
    implements Factory<ResourceRemoteDataSource> {
  private final DataRepositoryModule module;

  public DataRepositoryModule_ProvideBigResourceFactory(DataRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResourceRemoteDataSource get() {
    // A null result throws NullPointerException here instead of reaching DataRepository.
    return Preconditions.checkNotNull(
        module.provideBigResource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceRemoteDataSource> create(DataRepositoryModule module) {
    return new DataRepositoryModule_ProvideBigResourceFactory(module);
  }

  /** Proxies {@link DataRepositoryModule#provideBigResource()}. */
  public static ResourceRemoteDataSource proxyProvideBigResource(DataRepositoryModule instance) {
    return instance.provideBigResource();
  }
}
