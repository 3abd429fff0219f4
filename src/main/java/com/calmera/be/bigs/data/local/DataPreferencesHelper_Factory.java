/*
 * Builds a new DataPreferencesHelper for Dagger on each get(), taking the Context from the
 * injected provider at that moment.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPreferencesHelper_Factory implements Factory<DataPreferencesHelper> {

  private final Provider<Context> contextProvider;

  public DataPreferencesHelper_Factory(Provider<Context> contextProvider) {
    // This check only runs when the JVM has assertions enabled, and otherwise a null provider
    // fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataPreferencesHelper get() {
    // Each call creates a fresh helper, so any sharing of one instance depends on the component
    // that wraps this factory.
    return new DataPreferencesHelper(contextProvider.get());
  }

  public static Factory<DataPreferencesHelper> create(Provider<Context> contextProvider) {
    return new DataPreferencesHelper_Factory(contextProvider);
  }
}
