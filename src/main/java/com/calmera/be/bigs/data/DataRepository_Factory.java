/*
 * Builds DataRepository instances for Dagger from six providers: remote task, resource and version
 * sources, the API and data preference helpers, and the local task source. The constructor and
 * create only store the providers. Only get resolves them, so no dependency is created until a
 * repository is requested. Each get builds a new DataRepository. Sharing across callers therefore
 * depends on how the providers passed in are scoped, not on this class.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.data.local.ApiPreferencesHelper;
import com.calmera.be.bigs.data.local.DataPreferencesHelper;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;
import com.calmera.be.bigs.data.remote.ResourceRemoteDataSource;
import com.calmera.be.bigs.data.remote.TasksRemoteDataSource;
import com.calmera.be.bigs.data.remote.VersionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<TasksRemoteDataSource> tasksRemoteDataSourceProvider;

  private final Provider<ResourceRemoteDataSource> resourceRemoteDataSourceProvider;

  private final Provider<ApiPreferencesHelper> apiPreferencesHelperProvider;

  private final Provider<TasksLocalDataSource> tasksLocalDataSourceProvider;

  private final Provider<DataPreferencesHelper> dataPreferencesHelperProvider;

  private final Provider<VersionRemoteDataSource> versionRemoteDataSourceProvider;

  /**
   * The parameter order here, and in create, is the order get uses when it calls the
   * DataRepository constructor.
   */
  public DataRepository_Factory(
      Provider<TasksRemoteDataSource> tasksRemoteDataSourceProvider,
      Provider<ResourceRemoteDataSource> resourceRemoteDataSourceProvider,
      Provider<ApiPreferencesHelper> apiPreferencesHelperProvider,
      Provider<TasksLocalDataSource> tasksLocalDataSourceProvider,
      Provider<DataPreferencesHelper> dataPreferencesHelperProvider,
      Provider<VersionRemoteDataSource> versionRemoteDataSourceProvider) {
    // The asserts catch a null provider only when assertions are enabled; otherwise the null is
    // kept and fails with a NullPointerException on the first get.
    assert tasksRemoteDataSourceProvider != null;
    this.tasksRemoteDataSourceProvider = tasksRemoteDataSourceProvider;
    assert resourceRemoteDataSourceProvider != null;
    this.resourceRemoteDataSourceProvider = resourceRemoteDataSourceProvider;
    assert apiPreferencesHelperProvider != null;
    this.apiPreferencesHelperProvider = apiPreferencesHelperProvider;
    assert tasksLocalDataSourceProvider != null;
    this.tasksLocalDataSourceProvider = tasksLocalDataSourceProvider;
    assert dataPreferencesHelperProvider != null;
    this.dataPreferencesHelperProvider = dataPreferencesHelperProvider;
    assert versionRemoteDataSourceProvider != null;
    this.versionRemoteDataSourceProvider = versionRemoteDataSourceProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are queried in this order, so any side effects of building one dependency
    // happen before the next. Each argument must line up by position with the DataRepository
    // constructor. Swapping two providers of types that do not match there would not compile.
    return new DataRepository(
        tasksRemoteDataSourceProvider.get(),
        resourceRemoteDataSourceProvider.get(),
        apiPreferencesHelperProvider.get(),
        tasksLocalDataSourceProvider.get(),
        dataPreferencesHelperProvider.get(),
        versionRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It exists so callers can obtain the factory
   * through the Factory interface type.
   */
  public static Factory<DataRepository> create(
      Provider<TasksRemoteDataSource> tasksRemoteDataSourceProvider,
      Provider<ResourceRemoteDataSource> resourceRemoteDataSourceProvider,
      Provider<ApiPreferencesHelper> apiPreferencesHelperProvider,
      Provider<TasksLocalDataSource> tasksLocalDataSourceProvider,
      Provider<DataPreferencesHelper> dataPreferencesHelperProvider,
      Provider<VersionRemoteDataSource> versionRemoteDataSourceProvider) {
    return new DataRepository_Factory(
        tasksRemoteDataSourceProvider,
        resourceRemoteDataSourceProvider,
        apiPreferencesHelperProvider,
        tasksLocalDataSourceProvider,
        dataPreferencesHelperProvider,
        versionRemoteDataSourceProvider);
  }
}
