/*
 * Supplies DialogActivity's mDataRepository field from a Provider. create builds the injector, and
 * injectMembers takes one value from the provider and assigns it to the given activity.
 * injectMDataRepository does the same assignment without the null check.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public DialogActivity_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<DialogActivity> create(Provider<DataRepository> mDataRepositoryProvider) {
    return new DialogActivity_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(
      DialogActivity instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
