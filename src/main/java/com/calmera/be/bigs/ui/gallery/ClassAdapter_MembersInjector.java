/*
 * Injects the DataRepository field of a ClassAdapter from a provider, pulling a value from the
 * provider on each injection. The instance method rejects a null adapter with
 * NullPointerException. The static injectMDataRepository sets the field directly from the provider
 * it is given, without that check.
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This provides methods to help Dagger2 inject dependencies into adapter objects.
 */
public final class ClassAdapter_MembersInjector implements MembersInjector<ClassAdapter> {  
  private final Provider<DataRepository> mDataRepositoryProvider;

  public ClassAdapter_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {  
    // The assert only runs when the JVM has assertions enabled.
    assert mDataRepositoryProvider != null;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<ClassAdapter> create(
      Provider<DataRepository> mDataRepositoryProvider) {  
      return new ClassAdapter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(ClassAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any repository already held, so injecting twice leaves the most recent provider
    // value.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(
      ClassAdapter instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
