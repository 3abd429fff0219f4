/*
 * Adapts DataRepositoryModule.provideApiPreferencesHelper to Dagger's Factory interface. It holds
 * the module and a Context provider, and each get() resolves the Context and calls the module
 * again, with no caching of its own. The component wraps this factory in DoubleCheck to keep a
 * single instance.
 */
package com.calmera.be.bigs.data;

import android.content.Context;

import com.calmera.be.bigs.data.local.ApiPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryModule_ProvideApiPreferencesHelperFactory
    implements Factory<ApiPreferencesHelper> {
  private final DataRepositoryModule module;

  private final Provider<Context> contextProvider;

  public DataRepositoryModule_ProvideApiPreferencesHelperFactory(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiPreferencesHelper get() {
    // A null return becomes a NullPointerException with this message, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideApiPreferencesHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiPreferencesHelper> create(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    return new DataRepositoryModule_ProvideApiPreferencesHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DataRepositoryModule#provideApiPreferencesHelper(Context)}. */
  public static ApiPreferencesHelper proxyProvideApiPreferencesHelper(
      DataRepositoryModule instance, Context context) {
    // Unlike get(), this skips the null check and takes a Context directly instead of a provider.
    return instance.provideApiPreferencesHelper(context);
  }
}
