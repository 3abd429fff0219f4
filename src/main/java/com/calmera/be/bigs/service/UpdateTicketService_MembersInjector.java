/*
 * Fills the DataRepository field of an UpdateTicketService from a Dagger Provider, either through
 * an injector from create or the static helper.
 */
package com.calmera.be.bigs.service;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTicketService_MembersInjector implements MembersInjector<UpdateTicketService> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public UpdateTicketService_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {  
    // Active only with Java assertions enabled; without them a null provider is stored and fails
    // at injection time.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<UpdateTicketService> create(
      Provider<DataRepository> mDataRepositoryProvider) {  
      return new UpdateTicketService_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateTicketService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per injection; sharing of the repository depends on the provider's scope.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  /**
   * Skips the null check of injectMembers, so a null instance throws on the field write.
   */
  public static void injectMDataRepository(
      UpdateTicketService instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
