/*
 * Dagger Factory that builds an ApiPreferencesHelper from a Context provider.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiPreferencesHelper_Factory implements Factory<ApiPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public ApiPreferencesHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiPreferencesHelper get() {
    // Builds a new helper on every call, so this factory alone does not make the instance a
    // singleton.
    return new ApiPreferencesHelper(contextProvider.get());
  }

  public static Factory<ApiPreferencesHelper> create(Provider<Context> contextProvider) {
    return new ApiPreferencesHelper_Factory(contextProvider);
  }
}
