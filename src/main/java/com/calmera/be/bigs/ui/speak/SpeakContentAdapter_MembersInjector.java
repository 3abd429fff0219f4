/*
 * Sets SpeakContentAdapter's mDataRepository from a data repository provider, calling get once for
 * each injectMembers call. A null instance throws NullPointerException before the provider is
 * touched. The constructor's assert on the provider only runs when Java assertions are enabled.
 */
package com.calmera.be.bigs.ui.speak;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakContentAdapter_MembersInjector implements MembersInjector<SpeakContentAdapter> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public SpeakContentAdapter_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<SpeakContentAdapter> create(
      Provider<DataRepository> mDataRepositoryProvider) {
    return new SpeakContentAdapter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SpeakContentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
