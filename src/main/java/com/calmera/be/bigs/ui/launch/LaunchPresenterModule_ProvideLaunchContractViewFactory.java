/*
 * Provides the module's view binding, calling provideLaunchContractView on every get.
 */
package com.calmera.be.bigs.ui.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchPresenterModule_ProvideLaunchContractViewFactory
    implements Factory<LaunchContract.View> {
  private final LaunchPresenterModule module;

  public LaunchPresenterModule_ProvideLaunchContractViewFactory(LaunchPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LaunchContract.View get() {
    // The module stores its constructor argument unchecked, so a null view fails here, when the
    // presenter is created, with this message.
    return Preconditions.checkNotNull(
        module.provideLaunchContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchContract.View> create(LaunchPresenterModule module) {
    return new LaunchPresenterModule_ProvideLaunchContractViewFactory(module);
  }

  /**
   * Calls the module method directly, without the null check done in get.
   */
  public static LaunchContract.View proxyProvideLaunchContractView(LaunchPresenterModule instance) {
    return instance.provideLaunchContractView();
  }
}
