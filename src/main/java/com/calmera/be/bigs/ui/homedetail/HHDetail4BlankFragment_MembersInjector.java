/*
 * Supplies an HHDetail4BlankFragment with the four playback objects it keeps in fields: a
 * SimpleExoPlayer, a PlayerControl, a DataSource.Factory and an ExtractorsFactory. The providers
 * are bound once, through the constructor or through its static create wrapper. injectMembers
 * fetches a value from each provider and writes it into the fragment in one pass. The four static
 * methods each fill a single field from a provider that the caller gives them.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HHDetail4BlankFragment_MembersInjector implements MembersInjector<HHDetail4BlankFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;

  private final Provider<PlayerControl> mPlayerControlProvider;

  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  /**
   * Keeps the providers in final fields so the same sources serve every fragment this injector
   * handles.
   */
  public HHDetail4BlankFragment_MembersInjector(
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

  public static MembersInjector<HHDetail4BlankFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider, 
      Provider<PlayerControl> mPlayerControlProvider, 
      Provider<DataSource.Factory> mDataSourceFactoryProvider, 
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new HHDetail4BlankFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  /**
   * Values come from the providers at call time, not at construction; injecting two fragments
   * gives each whatever its own get calls return.
   */
  @Override
  public void injectMembers(HHDetail4BlankFragment instance) {
    // The fragment is rejected before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  public static void injectMPlayer(HHDetail4BlankFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(HHDetail4BlankFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(HHDetail4BlankFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  /**
   * Fills only mExtractorsFactory, which lets a caller replace that one dependency without running
   * the other providers.
   */
  public static void injectMExtractorsFactory(HHDetail4BlankFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
