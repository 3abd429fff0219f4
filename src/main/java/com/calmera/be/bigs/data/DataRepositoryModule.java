/*
 * Supplies the six sources that DataRepository is built from. Three remote sources come from
 * static creator methods, while the two preference helpers and the local data source are built
 * from the Context that ApplicationModule provides.
 */
package com.calmera.be.bigs.data;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmera.be.bigs.data.local.ApiPreferencesHelper;
import com.calmera.be.bigs.data.local.DataPreferencesHelper;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;
import com.calmera.be.bigs.data.remote.ResourceRemoteDataSource;
import com.calmera.be.bigs.data.remote.TasksRemoteDataSource;
import com.calmera.be.bigs.data.remote.VersionRemoteDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class DataRepositoryModule {

    @Provides
    @Singleton
    TasksRemoteDataSource provideBigService() {
        return TasksRemoteDataSource.ApiCreator.newBigService();
    }

    @Provides
    @Singleton
    ResourceRemoteDataSource provideBigResource() {
        return ResourceRemoteDataSource.ResCreator.newBigResource();
    }

    @Provides
    @Singleton
    TasksLocalDataSource provideDatabaseHelper(@NonNull Context context) {
        return new TasksLocalDataSource(context);
    }

    @Provides
    @Singleton
    DataPreferencesHelper providePreferencesHelper(@NonNull Context context) {
        return new DataPreferencesHelper(context);
    }

    @Provides
    @Singleton
    ApiPreferencesHelper provideApiPreferencesHelper(@NonNull Context context) {
        return new ApiPreferencesHelper(context);
    }

    @Provides
    @Singleton
    VersionRemoteDataSource provideVersionHelper() {
        return VersionRemoteDataSource.VersionCreator.newBigVersion();
    }
}
