/*
 * Sets MessageAdapter's mDataRepository from a Provider. injectMembers throws NullPointerException
 * for a null adapter, then takes a value from the provider on each call. The static
 * injectMDataRepository does the same assignment without the null check.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAdapter_MembersInjector implements MembersInjector<MessageAdapter> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public MessageAdapter_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<MessageAdapter> create(Provider<DataRepository> mDataRepositoryProvider) {  
      return new MessageAdapter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(MessageAdapter instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
