/*
 * Fills the four @Inject fields of ReviewErrorFragment from Dagger Providers. The constructor
 * stores one provider per field. injectMembers calls get on each provider and assigns the result
 * to the matching field. The static inject methods do the same for a single field, using a
 * provider passed in by the caller.
 */
package com.calmera.be.bigs.ui.reviewerror;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewErrorFragment_MembersInjector implements MembersInjector<ReviewErrorFragment> {
  private final Provider<SimpleExoPlayer> mPlayerProvider;
  private final Provider<PlayerControl> mPlayerControlProvider;
  private final Provider<DataSource.Factory> mDataSourceFactoryProvider;
  private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

  public ReviewErrorFragment_MembersInjector(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider shows up
    // later, as a NullPointerException inside injectMembers.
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
   * Same as the constructor. It returns the injector behind the MembersInjector interface.
   */
  public static MembersInjector<ReviewErrorFragment> create(
      Provider<SimpleExoPlayer> mPlayerProvider,
      Provider<PlayerControl> mPlayerControlProvider,
      Provider<DataSource.Factory> mDataSourceFactoryProvider,
      Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
      return new ReviewErrorFragment_MembersInjector(
      mPlayerProvider, mPlayerControlProvider, mDataSourceFactoryProvider, mExtractorsFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewErrorFragment instance) {  
    // Rejects null explicitly, so the error names the cause instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared object depends on how the provider is scoped.
    instance.mPlayer = mPlayerProvider.get();
    instance.mPlayerControl = mPlayerControlProvider.get();
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }

  /**
   * Sets only mPlayer and leaves the other fields untouched.
   */
  public static void injectMPlayer(ReviewErrorFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {  
    instance.mPlayer = mPlayerProvider.get();
  }

  public static void injectMPlayerControl(ReviewErrorFragment instance, Provider<PlayerControl> mPlayerControlProvider) {  
    instance.mPlayerControl = mPlayerControlProvider.get();
  }

  public static void injectMDataSourceFactory(ReviewErrorFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {  
    instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
  }

  public static void injectMExtractorsFactory(ReviewErrorFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {  
    instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
  }
}
