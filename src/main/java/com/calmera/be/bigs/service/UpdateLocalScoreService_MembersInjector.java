/*
 * Fills the DataRepository field of an UpdateLocalScoreService from a Dagger Provider, through an
 * injector from create or the static helper.
 */
package com.calmera.be.bigs.service;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLocalScoreService_MembersInjector implements MembersInjector<UpdateLocalScoreService> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public UpdateLocalScoreService_MembersInjector(
      Provider<DataRepository> mDataRepositoryProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is kept until the
    // first injection.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<UpdateLocalScoreService> create(
      Provider<DataRepository> mDataRepositoryProvider) {  
      return new UpdateLocalScoreService_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateLocalScoreService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the repository is shared depends on the
    // provider's scope.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  /**
   * Has no null check, so a null instance fails on the field write with a NullPointerException.
   */
  public static void injectMDataRepository(
      UpdateLocalScoreService instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
