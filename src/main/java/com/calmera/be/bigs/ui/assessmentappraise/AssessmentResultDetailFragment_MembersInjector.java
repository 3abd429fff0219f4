/*
 * Fills the four player-related fields of an AssessmentResultDetailFragment from Dagger providers:
 * a SimpleExoPlayer, a PlayerControl, an ExoPlayer DataSource.Factory and an ExtractorsFactory.
 * The injector holds one Provider per field. injectMembers calls each provider's get() once per
 * fragment, so whether fragments share one player depends on the binding behind that provider. The
 * static inject methods set a single field from a provider given to them.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentResultDetailFragment_MembersInjector implements MembersInjector<AssessmentResultDetailFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider is stored and fails later with a NullPointerException at get().
   */
  public AssessmentResultDetailFragment_MembersInjector(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<AssessmentResultDetailFragment> create(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new AssessmentResultDetailFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(AssessmentResultDetailFragment instance) {  
    // A null fragment is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment fields are assigned directly, so they cannot be private there; the providers
    // are called in this order: player, control, data source factory, extractors factory.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do not check the instance for null; a null
   * fragment throws a NullPointerException only after the provider's get() has already run.
   */
  public static void injectMPlayer(AssessmentResultDetailFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(AssessmentResultDetailFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(AssessmentResultDetailFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(AssessmentResultDetailFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
