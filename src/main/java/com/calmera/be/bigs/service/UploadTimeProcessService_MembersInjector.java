/*
 * Fills the DataRepository field of an UploadTimeProcessService from a Dagger Provider, either
 * through an injector made by create or through the static helper.
 */
package com.calmera.be.bigs.service;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadTimeProcessService_MembersInjector implements MembersInjector<UploadTimeProcessService> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public UploadTimeProcessService_MembersInjector(
      Provider<DataRepository> mDataRepositoryProvider) {  
    // Only checked when Java assertions are enabled; otherwise a null provider is stored and fails
    // at the first injection.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<UploadTimeProcessService> create(
      Provider<DataRepository> mDataRepositoryProvider) {  
      return new UploadTimeProcessService_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadTimeProcessService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call; whether the repository instance is shared depends on the
    // provider's scope.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers it does no null check, so a null instance throws NullPointerException on
   * the field write.
   */
  public static void injectMDataRepository(
      UploadTimeProcessService instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
