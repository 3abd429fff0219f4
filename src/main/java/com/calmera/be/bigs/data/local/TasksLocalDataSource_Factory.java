/*
 * Dagger factory for TasksLocalDataSource: each get() reads a Context from the provider and builds
 * a new instance, and the factory itself caches nothing.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksLocalDataSource_Factory implements Factory<TasksLocalDataSource> {
  private final Provider<Context> contextProvider;

  public TasksLocalDataSource_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TasksLocalDataSource get() {
    return new TasksLocalDataSource(contextProvider.get());
  }

  public static Factory<TasksLocalDataSource> create(Provider<Context> contextProvider) {
    return new TasksLocalDataSource_Factory(contextProvider);
  }
}
