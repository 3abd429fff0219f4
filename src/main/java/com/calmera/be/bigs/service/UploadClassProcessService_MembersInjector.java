/*
 * Fills the DataRepository field of an UploadClassProcessService from a Dagger Provider, either
 * through an injector made by create or through the static helper.
 */
package com.calmera.be.bigs.service;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadClassProcessService_MembersInjector implements MembersInjector<UploadClassProcessService> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public UploadClassProcessService_MembersInjector(
      Provider<DataRepository> mDataRepositoryProvider) {  
    // Evaluated only when Java assertions are enabled; otherwise a null provider is accepted and
    // only fails when injectMembers runs.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<UploadClassProcessService> create(
      Provider<DataRepository> mDataRepositoryProvider) {  
      return new UploadClassProcessService_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadClassProcessService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; whether services share one repository depends on the provider's
    // scope.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  /**
   * Has no null check, so a null instance gives a NullPointerException on the field write.
   */
  public static void injectMDataRepository(
      UploadClassProcessService instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
