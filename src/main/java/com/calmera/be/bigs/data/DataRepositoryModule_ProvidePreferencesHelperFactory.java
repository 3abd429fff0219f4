/*
 * Adapts DataRepositoryModule's providePreferencesHelper to Dagger's Factory interface so the
 * graph can obtain a DataPreferencesHelper. get takes a Context from the stored provider, passes
 * it to the module and refuses a null result. The static create and proxy methods offer the same
 * construction and call without holding a factory.
 */
package com.calmera.be.bigs.data;

import android.content.Context;

import com.calmera.be.bigs.data.local.DataPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryModule_ProvidePreferencesHelperFactory
    implements Factory<DataPreferencesHelper> {
  private final DataRepositoryModule module;

  private final Provider<Context> contextProvider;

  public DataRepositoryModule_ProvidePreferencesHelperFactory(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    // These null checks run only with Java assertions enabled; without them a null module or
    // provider surfaces later, when get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataPreferencesHelper get() {
    // The module method runs again on every get, with a freshly requested Context. Returning null
    // from it raises NullPointerException here instead of handing null to the consumer.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataPreferencesHelper> create(
      DataRepositoryModule module, Provider<Context> contextProvider) {
    return new DataRepositoryModule_ProvidePreferencesHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DataRepositoryModule#providePreferencesHelper(Context)}. */
  public static DataPreferencesHelper proxyProvidePreferencesHelper(
      DataRepositoryModule instance, Context context) {
    return instance.providePreferencesHelper(context);
  }
}
