/*
 * Copies objects from four providers into a Display3LineFragment's player, player-control,
 * data-source-factory and extractors-factory fields. The constructor or create() stores the
 * providers, and injectMembers(fragment) then reads each one and writes the result into the
 * matching field. The static inject methods each fill a single field from a provider that the
 * caller passes in, without using the stored ones.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the player, player control, data source factory and extractors factory fields of a
 * Display3LineFragment. Every injection calls each provider's get() again.
 */
@SuppressWarnings("WeakerAccess")
public final class Display3LineFragment_MembersInjector implements MembersInjector<Display3LineFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public Display3LineFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    // A null provider is caught here only if assertions are enabled; otherwise it is kept and
    // fails with a NullPointerException on the first injection.
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<Display3LineFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new Display3LineFragment_MembersInjector(
        mPlayerProvider,
        mPlayerControlProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(Display3LineFragment instance) {
    // This guard covers only injectMembers; the static methods below do not check for a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws stops the sequence, so the fields before it stay filled and the ones
    // after it stay as they were.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Writes only mPlayer, calling the given provider once.
   */
  public static void injectMPlayer(
      Display3LineFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(
      Display3LineFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(
      Display3LineFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      Display3LineFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
