/*
 * Dagger Factory that produces a TasksRemoteDataSource by calling
 * DataRepositoryModule.provideBigService on each get(). It caches nothing itself; the component's
 * DoubleCheck wrapper keeps the first result.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.data.remote.TasksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryModule_ProvideBigServiceFactory
    implements Factory<TasksRemoteDataSource> {
  private final DataRepositoryModule module;

  public DataRepositoryModule_ProvideBigServiceFactory(DataRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TasksRemoteDataSource get() {
    // Rejects a null result with NullPointerException, since the provides method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideBigService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksRemoteDataSource> create(DataRepositoryModule module) {
    return new DataRepositoryModule_ProvideBigServiceFactory(module);
  }

  /** Proxies {@link DataRepositoryModule#provideBigService()}. */
  public static TasksRemoteDataSource proxyProvideBigService(DataRepositoryModule instance) {
    return instance.provideBigService();
  }
}
