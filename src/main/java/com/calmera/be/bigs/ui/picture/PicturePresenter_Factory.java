/*
 * Builds a new PicturePresenter on each get(), taking the view, repository and scheduler provider
 * from three Providers in the constructor's parameter order.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<PictureContract.View> pictureViewProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public PicturePresenter_Factory(
      Provider<PictureContract.View> pictureViewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These asserts reject null providers only when the runtime has assertions enabled; otherwise
    // a null provider fails later, in get().
    assert pictureViewProvider != null;
    this.pictureViewProvider = pictureViewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PicturePresenter get() {  
    // Nothing is cached: each call creates a presenter, and its constructor registers it on the
    // view again.
    return new PicturePresenter(
        pictureViewProvider.get(), dataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static Factory<PicturePresenter> create(
      Provider<PictureContract.View> pictureViewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new PicturePresenter_Factory(pictureViewProvider, dataRepositoryProvider, schedulerProvider);
  }

  /**
   * The view arrives as Object and is cast, so a value that is not a PictureContract.View fails
   * here with ClassCastException.
   */
  public static PicturePresenter newPicturePresenter(
      Object pictureView, DataRepository dataRepository, BaseSchedulerProvider schedulerProvider) {  
    return new PicturePresenter((PictureContract.View) pictureView, dataRepository, schedulerProvider);
  }
}
