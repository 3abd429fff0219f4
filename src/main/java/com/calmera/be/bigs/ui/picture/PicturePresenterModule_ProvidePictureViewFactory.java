/*
 * Exposes PicturePresenterModule.providePictureView() as a Factory so the component can request
 * the view on demand; get() asks the module on every call.
 */
package com.calmera.be.bigs.ui.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicturePresenterModule_ProvidePictureViewFactory implements Factory<PictureContract.View> {
  private final PicturePresenterModule module;

  public PicturePresenterModule_ProvidePictureViewFactory(PicturePresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PictureContract.View get() {  
    // A null view from the module fails here with a NullPointerException carrying this message,
    // before it can reach the presenter constructor.
    return Preconditions.checkNotNull(
        module.providePictureView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PictureContract.View> create(PicturePresenterModule module) {  
    return new PicturePresenterModule_ProvidePictureViewFactory(module);
  }

  /** Proxies {@link PicturePresenterModule#providePictureView()}. */
  public static PictureContract.View proxyProvidePictureView(PicturePresenterModule instance) {
    return instance.providePictureView();
  }
}
