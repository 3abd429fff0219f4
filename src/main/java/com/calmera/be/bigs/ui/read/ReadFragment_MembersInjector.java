/*
 * Fills the four injected player fields of a ReadFragment from providers. injectMembers calls each
 * provider's get once per call, so whether the fragment gets a fresh or a shared object depends on
 * that provider. The static inject methods each set a single field from a provider.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadFragment_MembersInjector implements MembersInjector<ReadFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;
  private final Provider<PlayerControl> mPlayerControlProvider;
  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;
  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled. Otherwise a null
   * provider is stored and fails later, in injectMembers.
   */
  public ReadFragment_MembersInjector(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }

  public static MembersInjector<ReadFragment> create(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new ReadFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(ReadFragment instance) {  
    // A null fragment is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which needs them to be reachable from this package. This is
    // why ReadFragment declares them without private.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Each static helper calls get on its provider and assigns that one field, leaving the other
   * three untouched.
   */
  public static void injectMPlayer(ReadFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {  
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(ReadFragment instance, Provider<PlayerControl> mPlayerControlProvider) {  
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(ReadFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {  
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(ReadFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
