/*
 * Fills the four player-related fields of a Question1SingleFragment from injected providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and assigns the four fields in a fixed order, while each static inject method sets a
 * single field from a provider passed in with the call. Values are fetched on every injection, not
 * when the injector is built, so whether fragments share an object depends on the providers.
 */
package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Question1SingleFragment_MembersInjector implements MembersInjector<Question1SingleFragment> {
  /**
   * Kept for the injector's whole life; get is called once per injectMembers call, never at
   * construction.
   */
  private final Provider<SimpleExoPlayer> mPlayerProvider;
  
  private final Provider<PlayerControl> mPlayerControlProvider;
  
  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;
  
  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;
  
  /**
   * The asserts run only when JVM assertions are enabled; otherwise a null provider is stored and
   * fails later with a NullPointerException at get.
   */
  public Question1SingleFragment_MembersInjector(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    assert mPlayerProvider != null;
    this.mPlayerProvider = mPlayerProvider;
    assert mPlayerControlProvider != null;
    this.mPlayerControlProvider = mPlayerControlProvider;
    assert mDataSourceFactoryProvider != null;
    this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
    assert mExtractorsFactoryProvider != null;
    this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
  }
  
  /**
   * Static factory taking the same four providers as the constructor, returning the injector under
   * its MembersInjector interface.
   */
  public static MembersInjector<Question1SingleFragment> create(Provider<SimpleExoPlayer> mPlayerProvider, Provider<PlayerControl> mPlayerControlProvider, Provider<DataSource.Factory> mDataSourceFactoryProvider, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    return new Question1SingleFragment_MembersInjector(mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }
  
  @Override
  public void injectMembers(Question1SingleFragment instance) {
    // A null fragment throws before any provider is asked, so no value is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Assigns the fragment's fields directly, so they must stay visible within this package and
      // cannot be made private.
      instance.mPlayer = this.mPlayerProvider.get();
      instance.mPlayerControl = this.mPlayerControlProvider.get();
      instance.mDataSourceFactory = this.mDataSourceFactoryProvider.get();
      instance.mExtractorsFactory = this.mExtractorsFactoryProvider.get();
    }
  }
  
  /**
   * Sets only this one field. For a null instance, get still runs first, and the
   * NullPointerException comes from the assignment.
   */
  public static void injectMPlayer(Question1SingleFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
    instance.mPlayer = mPlayerProvider.get();
  }
  
  public static void injectMPlayerControl(Question1SingleFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
    instance.mPlayerControl = mPlayerControlProvider.get();
  }
  
  public static void injectMDataSourceFactory(Question1SingleFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }
  
  public static void injectMExtractorsFactory(Question1SingleFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
