/*
 * Supplies the GalleryPresenter field of a DownloadDataService from a Dagger Provider, either
 * through an injector built by create or through the static helper that takes the provider
 * directly.
 */
package com.calmera.be.bigs.service;

import com.calmera.be.bigs.ui.gallery.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadDataService_MembersInjector implements MembersInjector<DownloadDataService> {
  private final Provider<GalleryPresenter> mGalleryPresenterProvider;

  public DownloadDataService_MembersInjector(
      Provider<GalleryPresenter> mGalleryPresenterProvider) {  
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and only fails on the first injection.
    assert mGalleryPresenterProvider != null;
    this.mGalleryPresenterProvider = mGalleryPresenterProvider;
  }

  public static MembersInjector<DownloadDataService> create(
      Provider<GalleryPresenter> mGalleryPresenterProvider) {  
      return new DownloadDataService_MembersInjector(mGalleryPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadDataService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection; whether several services share one presenter depends on the
    // provider's scope.
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }

  public static void injectMGalleryPresenter(
      DownloadDataService instance, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    instance.mGalleryPresenter = mGalleryPresenterProvider.get();
  }
}
