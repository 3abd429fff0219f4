/*
 * Builds a new ReviewErrorPresenter on every get call from the repository and view supplied by its
 * two providers. The presenter's constructor calls setPresenter on that view, so each get also
 * replaces the view's presenter with the new one.
 */
package com.calmera.be.bigs.ui.reviewerror;

import com.calmera.be.bigs.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewErrorPresenter_Factory implements Factory<ReviewErrorPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<ReviewErrorContract.View> learnViewProvider;

  public ReviewErrorPresenter_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReviewErrorContract.View> learnViewProvider) {  
    // These asserts are skipped when JVM assertions are off, in which case a null provider fails
    // on the first get.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;  
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override
  public ReviewErrorPresenter get() {  
    // A null from either provider is rejected by the constructor's checkNotNull, with that
    // argument's message.
    return new ReviewErrorPresenter(dataRepositoryProvider.get(), learnViewProvider.get());
  }

  public static Factory<ReviewErrorPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReviewErrorContract.View> learnViewProvider) {  
      return new ReviewErrorPresenter_Factory(dataRepositoryProvider, learnViewProvider);
  }
}
