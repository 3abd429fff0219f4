package com.calmera.be.bigs.data;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SyncService's mDataRepository field with a DataRepository drawn from the stored provider.
 * This is field injection, done after the service object already exists.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public SyncService_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<DataRepository> mDataRepositoryProvider) {
    return new SyncService_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mDataRepository must stay visible to this package; making it
    // private would break this line.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check; a null instance throws from the
   * field write itself.
   */
  public static void injectMDataRepository(
      SyncService instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
