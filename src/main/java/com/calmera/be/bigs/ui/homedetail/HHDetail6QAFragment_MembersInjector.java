/*
 * Fills the player, player-control and media-factory fields of HHDetail6QAFragment from providers
 * fixed at construction. injectMembers rejects a null target first, then takes one value from each
 * stored provider and assigns them in field order. The static injectM methods skip the stored
 * providers: each writes one field from a provider supplied by the caller. Because the providers
 * are held rather than their values, repeated injectMembers calls ask them again each time.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HHDetail6QAFragment_MembersInjector
    implements MembersInjector<HHDetail6QAFragment> {
  /**
   * Final and assigned once; get() is deferred to injection time, and the binding behind the
   * provider decides whether values are fresh or shared.
   */
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public HHDetail6QAFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    // These asserts are checked only with JVM assertions enabled; without them a null provider is
    // kept and throws a NullPointerException at its first get().
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<HHDetail6QAFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new HHDetail6QAFragment_MembersInjector(
        mPlayerProvider,
        mPlayerControlProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(HHDetail6QAFragment instance) {
    // The guard runs before any assignment, so a null target leaves no field half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Writes just the player field, with no null check on the instance, so passing null fails at the
   * field write.
   */
  public static void injectMPlayer(
      HHDetail6QAFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(
      HHDetail6QAFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(
      HHDetail6QAFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      HHDetail6QAFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
