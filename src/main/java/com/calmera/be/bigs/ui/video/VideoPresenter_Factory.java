/*
 * Builds VideoPresenter instances. get asks the repository and view providers for one value each,
 * runs the constructor, then runs the members injector on the new object. The constructor's
 * asserts take effect only when assertions are enabled.
 */
package com.calmera.be.bigs.ui.video;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<VideoContract.View> learnViewProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<VideoContract.View> learnViewProvider) {  
    assert videoPresenterMembersInjector != null;
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override
  public VideoPresenter get() {  
    // Order matters: the constructor has already called setPresenter on the view. The injector
    // then calls setUpListener, which registers the presenter again.
    // MembersInjectors.injectMembers returns the same instance after injection.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector,
        new VideoPresenter(dataRepositoryProvider.get(), learnViewProvider.get()));
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<VideoContract.View> learnViewProvider) {  
    return new VideoPresenter_Factory(videoPresenterMembersInjector, dataRepositoryProvider, learnViewProvider);
  }
}
