/*
 * Runs VideoPresenter's injected method setUpListener after construction, which registers the
 * presenter with its view again. It holds no state, and it refuses a null presenter with a
 * NullPointerException.
 */
package com.calmera.be.bigs.ui.video;

import dagger.MembersInjector;

public final class VideoPresenter_MembersInjector
    implements MembersInjector<VideoPresenter> {
  public static MembersInjector<VideoPresenter> create() {  
      return new VideoPresenter_MembersInjector();  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static void injectSetUpListener(VideoPresenter instance) {
    instance.setUpListener();
  }
}
