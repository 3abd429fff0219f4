/*
 * Fills the four injectable fields of a ChooseWorkFragment (the ExoPlayer instance, PlayerControl,
 * DataSource.Factory and ExtractorsFactory) by calling get() on one Provider per field. The
 * providers are passed in once, through create or the constructor, and kept for the injector's
 * lifetime. injectMembers pulls a fresh value from each provider on every call, so whether two
 * fragments share a player depends on how each Provider scopes its value. The static inject
 * methods set a single field from a caller-supplied Provider and need no injector instance.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChooseWorkFragment_MembersInjector implements MembersInjector<ChooseWorkFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public ChooseWorkFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored silently and fails later, inside injectMembers, with a
    // NullPointerException.
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<ChooseWorkFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new ChooseWorkFragment_MembersInjector(
        mPlayerProvider,
        mPlayerControlProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseWorkFragment instance) {
    // The null check runs before any provider is asked for a value, so a bad call never triggers a
    // provider's get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If one provider's get() throws, the fields after it keep
    // whatever values they held before.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Sets only mPlayer and leaves the other three fields untouched, unlike injectMembers, which
   * sets all four.
   */
  public static void injectMPlayer(
      ChooseWorkFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(
      ChooseWorkFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(
      ChooseWorkFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      ChooseWorkFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
