/*
 * Fills the fragment's four playback fields (the player, its control, the data source factory and
 * the extractors factory) from matching Providers. The constructor keeps the providers.
 * injectMembers rejects a null fragment and then calls get on each provider in a fixed order,
 * while the static helpers set one field at a time without the null check. Each get result is
 * assigned directly, so whether instances are shared depends on the providers passed in.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentDetailFragment_MembersInjector implements MembersInjector<AssessmentDetailFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;
  private final Provider<PlayerControl> mPlayerControlProvider;
  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;
  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public AssessmentDetailFragment_MembersInjector(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // fails when injectMembers calls get.
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<AssessmentDetailFragment> create(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new AssessmentDetailFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(AssessmentDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
   // Every field is overwritten on each call, so injecting the same fragment twice replaces the
   // earlier instances with fresh get results.
   instance.mPlayer = mPlayerProvider.get();
   instance.mPlayerControl = mPlayerControlProvider.get();
   instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
   instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Sets only mPlayer, leaving the other three fields as they are.
   */
  public static void injectMPlayer(AssessmentDetailFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(AssessmentDetailFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(AssessmentDetailFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(AssessmentDetailFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
