/*
 * Sets BookAdapter.mDataRepository from a repository provider. injectMembers throws a
 * NullPointerException for a null adapter, while the static helper skips that check and assigns
 * directly.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookAdapter_MembersInjector implements MembersInjector<BookAdapter> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public BookAdapter_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<BookAdapter> create(
      Provider<DataRepository> mDataRepositoryProvider) {
    return new BookAdapter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(BookAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, and BookAdapter runs this each time it creates a holder.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(
      BookAdapter instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
