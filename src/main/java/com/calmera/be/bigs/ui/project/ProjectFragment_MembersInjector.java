/*
 * Fills four ProjectFragment fields, the SimpleExoPlayer, PlayerControl, DataSource.Factory and
 * ExtractorsFactory, from providers passed in at construction. injectMembers sets all four in one
 * pass, and each static inject method sets one field from a given provider. No value is kept in
 * this class; each field gets whatever its provider returns at injection time.
 */
package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectFragment_MembersInjector implements MembersInjector<ProjectFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  /**
   * Each provider is asserted non-null only when assertions are enabled; with them off, a null
   * provider fails later in injectMembers.
   */
  public ProjectFragment_MembersInjector(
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

  public static MembersInjector<ProjectFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    return new ProjectFragment_MembersInjector(
        mPlayerProvider,
        mPlayerControlProvider,
        mDataSourceFactoryProvider,
        mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectFragment instance) {  
    // A null fragment is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if one provider throws, the fields before it are
    // already set and the later ones are not.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * The static single-field helpers have no null-instance check, so a null fragment fails at the
   * field write.
   */
  public static void injectMPlayer(ProjectFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {  
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(
      ProjectFragment instance, Provider<PlayerControl> mPlayerControlProvider) {  
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(
      ProjectFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {  
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(
      ProjectFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
