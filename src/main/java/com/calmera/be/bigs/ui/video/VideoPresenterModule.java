/*
 * Holds the view passed in at construction and supplies it to the graph wherever a
 * VideoContract.View is needed.
 */
package com.calmera.be.bigs.ui.video;

import dagger.Provides;

@dagger.Module
public class VideoPresenterModule {

  private final VideoContract.View mView;

  public VideoPresenterModule(VideoContract.View view) {
    mView = view;
  }

  @Provides
  VideoContract.View provideLearnContractView() {
    return mView;
  }

}
