/*
 * Fills ReviewErrorActivity's presenter field from a provider. injectMembers rejects a null
 * activity and then assigns whatever the provider returns. The static helper makes the same
 * assignment with a provider supplied per call and skips the null check.
 */
package com.calmera.be.bigs.ui.reviewerror;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewErrorActivity_MembersInjector
    implements MembersInjector<ReviewErrorActivity> {
  private final Provider<ReviewErrorPresenter> mReviewErrorPresenterProvider;

  public ReviewErrorActivity_MembersInjector(
      Provider<ReviewErrorPresenter> mReviewErrorPresenterProvider) {
    assert mReviewErrorPresenterProvider != null;
    this.mReviewErrorPresenterProvider = mReviewErrorPresenterProvider;
  }

  public static MembersInjector<ReviewErrorActivity> create(
      Provider<ReviewErrorPresenter> mReviewErrorPresenterProvider) {
    return new ReviewErrorActivity_MembersInjector(mReviewErrorPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewErrorActivity instance) {
    // The check runs before the provider is called, so a null activity fails with this message and
    // the provider is never asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call, so injecting the same activity twice calls get() twice.
    instance.mReviewErrorPresenter = mReviewErrorPresenterProvider.get();
  }

  public static void injectMReviewErrorPresenter(
      ReviewErrorActivity instance,
      Provider<ReviewErrorPresenter> mReviewErrorPresenterProvider) {
    instance.mReviewErrorPresenter = mReviewErrorPresenterProvider.get();
  }
}
