/*
 * Supplies the module's view to the graph. get asks the module on every call and turns a null view
 * into a NullPointerException. The static proxy returns the module's value without that check.
 */
package com.calmera.be.bigs.ui.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPresenterModule_ProvideLearnContractViewFactory
    implements Factory<VideoContract.View> {
  private final VideoPresenterModule module;

  public VideoPresenterModule_ProvideLearnContractViewFactory(
      VideoPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideLearnContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.View> create(VideoPresenterModule module) {
    return new VideoPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /**
   * Calls the module method directly, so a null view passes through unchecked.
   */
  public static VideoContract.View proxyProvideLearnContractView(VideoPresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
