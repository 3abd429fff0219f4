/*
 * Fills the mGalleryPresenter field of a GalleryActivity from a presenter provider. create wraps
 * the provider, and injectMembers checks the instance and then assigns one provider result per
 * call. The static injectMGalleryPresenter does the same assignment with a provider the caller
 * supplies.
 */
package com.calmera.be.bigs.ui.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryPresenter> mGalleryPresenterProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryPresenter> mGalleryPresenterProvider) {
    assert mGalleryPresenterProvider != null;
    this.mGalleryPresenterProvider = mGalleryPresenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryPresenter> mGalleryPresenterProvider) {
    return new GalleryActivity_MembersInjector(mGalleryPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null activity fails here with an explicit message rather than at the field write. The
    // static method below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }

  public static void injectMGalleryPresenter(
      GalleryActivity instance, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }
}
