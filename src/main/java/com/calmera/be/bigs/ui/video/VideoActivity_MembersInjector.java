/*
 * Fills VideoActivity's presenter field from a provider given at creation, and
 * DaggerVideoComponent builds it with its presenter provider. injectMembers rejects a null
 * activity with NullPointerException, then assigns whatever presenter the provider returns at that
 * moment. The static helper performs the same assignment without the null check.
 */
package com.calmera.be.bigs.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoPresenter> mVideoPresenterProvider;

  public VideoActivity_MembersInjector(Provider<VideoPresenter> mVideoPresenterProvider) {
    assert mVideoPresenterProvider != null;
    this.mVideoPresenterProvider = mVideoPresenterProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoPresenter> mVideoPresenterProvider) {
    return new VideoActivity_MembersInjector(mVideoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVideoPresenter = mVideoPresenterProvider.get();
  }

  public static void injectMVideoPresenter(
      VideoActivity instance, Provider<VideoPresenter> mVideoPresenterProvider) {
    instance.mVideoPresenter = mVideoPresenterProvider.get();
  }
}
