/*
 * Populates four @Inject fields of ResultDetailFragment with playback objects: a SimpleExoPlayer,
 * a PlayerControl, a DataSource.Factory and an ExtractorsFactory. Each comes from its own Provider
 * held by this injector; injectMembers pulls from all four in a fixed order and assigns the fields
 * directly, so those fields must stay non-private. The static inject methods set one field each
 * from a caller-supplied provider. The injector keeps no instances itself, so each injectMembers
 * call takes whatever the providers return at that moment.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultDetailFragment_MembersInjector
    implements MembersInjector<ResultDetailFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  /**
   * The asserts only check the providers when Java assertions are enabled; otherwise a null
   * provider shows up as a NullPointerException when injectMembers calls get on it.
   */
  public ResultDetailFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<ResultDetailFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new ResultDetailFragment_MembersInjector(
        mPlayerProvider,
        mPlayerControlProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(ResultDetailFragment instance) {
    // Checked before any provider is touched, so a null fragment leaves all providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned as player, control, data source factory, extractors factory; if a provider throws,
    // the fields after it stay unassigned.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  public static void injectMPlayer(
      ResultDetailFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(
      ResultDetailFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(
      ResultDetailFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      ResultDetailFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
