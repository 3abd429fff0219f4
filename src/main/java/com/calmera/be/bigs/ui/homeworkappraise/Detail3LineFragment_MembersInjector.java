/*
 * Copies four player-related dependencies from Provider objects into a Detail3LineFragment's
 * fields. The providers are captured once, when the injector is built through create or the
 * constructor. Each later injectMembers call asks every provider for a value and writes it
 * straight into the fragment. The static inject methods set one field each, from a provider passed
 * in at call time, and touch no stored state.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Detail3LineFragment_MembersInjector implements MembersInjector<Detail3LineFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public Detail3LineFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // kept, and it fails later, when injectMembers calls get() on it.
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<Detail3LineFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new Detail3LineFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(Detail3LineFragment instance) {
    // A null fragment is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a get() throws, the fields already assigned keep
    // their new values.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * There is no null check here. For a null fragment the provider's get() still runs, and then the
   * assignment throws a NullPointerException.
   */
  public static void injectMPlayer(Detail3LineFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(Detail3LineFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(Detail3LineFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(Detail3LineFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
