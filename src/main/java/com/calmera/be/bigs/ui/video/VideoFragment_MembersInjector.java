/*
 * Fills a VideoFragment's player, data source factory and extractors factory fields from three
 * providers. injectMembers asks each provider for one value per call, in the order player, data
 * source factory, extractors factory. The static inject methods each set a single field from a
 * provider passed in, without using this object's providers. create only wraps the constructor.
 */
package com.calmera.be.bigs.ui.video;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector
    implements MembersInjector<VideoFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;
  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;
  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public VideoFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored here and shows up as a NullPointerException the first time injectMembers
    // calls it.
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new VideoFragment_MembersInjector(mPlayerProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // A null target is rejected before any provider is asked for a value, so no player or factory
    // is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayer = mPlayerProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Static form for setting one field: it reads the provider given as an argument, so it can be
   * used without an injector instance.
   */
  public static void injectMPlayer(VideoFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMDataSourceFactory(VideoFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(VideoFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
