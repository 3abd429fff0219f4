/*
 * Wraps provideSettingContractView of RecommedDetailPresenterModule as a Factory. get calls the
 * module every time and throws NullPointerException with a message if the module holds a null
 * view. The static proxy calls the module without that check.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommedDetailPresenterModule_ProvideSettingContractViewFactory implements Factory<RecommedDetailContract.View> {
  private final RecommedDetailPresenterModule module;

  public RecommedDetailPresenterModule_ProvideSettingContractViewFactory(
      RecommedDetailPresenterModule module) {
    // Java assertions only run when they are enabled; otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommedDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same result as the constructor, used by the component.
   */
  public static Factory<RecommedDetailContract.View> create(RecommedDetailPresenterModule module) {
    return new RecommedDetailPresenterModule_ProvideSettingContractViewFactory(module);
  }

  /** Proxies {@link RecommedDetailPresenterModule#provideSettingContractView()}. */
  public static RecommedDetailContract.View proxyProvideSettingContractView(
      RecommedDetailPresenterModule instance) {
    return instance.provideSettingContractView();
  }
}
