/*
 * Fills the four injected fields of a ShankaFragment (the player, data source factory, extractors
 * factory and PlayerControl) from providers given at construction. injectMembers takes one value
 * from each provider and writes it straight into the fragment's fields, so those fields must be
 * visible in this package, and any earlier values are overwritten on each call. The static inject
 * methods each set a single field from a provider passed in with the call, and skip the null check
 * that injectMembers performs.
 */
package com.calmera.be.bigs.ui.shanka;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShankaFragment_MembersInjector implements MembersInjector<ShankaFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later at get().
   */
  public ShankaFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider,
      Provider<PlayerControl> mPlayerControlProvider) {
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
  }

  /**
   * Static entry point that returns a new injector over the four given providers; nothing is
   * cached between calls.
   */
  public static MembersInjector<ShankaFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider,
      Provider<PlayerControl> mPlayerControlProvider) {
    return new ShankaFragment_MembersInjector(
        mPlayerProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider,
        mPlayerControlProvider);
  }

  /**
   * Throws before touching any provider if instance is null, then asks each provider for a value
   * in field order: player, data source factory, extractors factory, player control.
   */
  @Override
  public void injectMembers(ShankaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayer = mPlayerProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  /**
   * Sets only mPlayer, leaving the other three fields as they are.
   */
  public static void injectMPlayer(
      ShankaFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMDataSourceFactory(
      ShankaFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      ShankaFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  public static void injectMPlayerControl(
      ShankaFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }
}
