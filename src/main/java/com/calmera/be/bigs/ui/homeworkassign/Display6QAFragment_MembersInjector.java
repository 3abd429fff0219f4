/*
 * Fills the four injectable fields of a Display6QAFragment by calling get() on one Provider per
 * field: an ExoPlayer, a PlayerControl, a DataSource.Factory and an ExtractorsFactory. The
 * constructor stores the providers. injectMembers then assigns all four fields directly, in
 * declaration order, so the fragment's fields must be visible from this package. The static inject
 * methods each set a single field from a provider passed in at the call.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Display6QAFragment_MembersInjector implements MembersInjector<Display6QAFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public Display6QAFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    // These asserts run only when assertions are enabled at run time. Otherwise a null provider is
    // stored silently and fails later, as a NullPointerException inside injectMembers.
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
   * A static factory that forwards the four providers unchanged to the constructor, so callers can
   * hold the result as a plain MembersInjector.
   */
  public static MembersInjector<Display6QAFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  return new Display6QAFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(Display6QAFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance for null, so a null
   * fragment gives a bare NullPointerException.
   */
  public static void injectMPlayer(Display6QAFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(Display6QAFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(Display6QAFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(Display6QAFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
