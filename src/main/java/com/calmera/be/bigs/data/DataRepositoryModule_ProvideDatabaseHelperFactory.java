/*
 * Adapts DataRepositoryModule's provideDatabaseHelper to Dagger's Factory interface so the graph
 * can obtain a TasksLocalDataSource. get pulls a Context from the stored provider, hands it to the
 * module and rejects a null result. The static create and proxy methods give the same construction
 * and module call without an existing factory.
 */
package com.calmera.be.bigs.data;

import android.content.Context;

import com.calmera.be.bigs.data.local.TasksLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryModule_ProvideDatabaseHelperFactory
    implements Factory<TasksLocalDataSource> {
  private final DataRepositoryModule module;

  private final Provider<Context> contextProvider;

  public DataRepositoryModule_ProvideDatabaseHelperFactory(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TasksLocalDataSource get() {
    // Each call asks the provider for a Context and calls the module again, so this factory does
    // no caching. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksLocalDataSource> create(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    return new DataRepositoryModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DataRepositoryModule#provideDatabaseHelper(Context)}. */
  public static TasksLocalDataSource proxyProvideDatabaseHelper(
      DataRepositoryModule instance, Context context) {
    return instance.provideDatabaseHelper(context);
  }
}
