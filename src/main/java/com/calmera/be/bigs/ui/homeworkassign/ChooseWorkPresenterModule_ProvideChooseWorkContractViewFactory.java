/*
 * Adapts ChooseWorkPresenterModule.provideChooseWorkContractView into a Factory that the graph can
 * call. Each get() asks the module again and returns whatever view the module was built with. The
 * static proxy calls the module method directly and skips the null check.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class ChooseWorkPresenterModule_ProvideChooseWorkContractViewFactory implements Factory<ChooseWorkContract.View> {
  private final ChooseWorkPresenterModule module;

  public ChooseWorkPresenterModule_ProvideChooseWorkContractViewFactory(ChooseWorkPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseWorkContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideChooseWorkContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseWorkContract.View> create(ChooseWorkPresenterModule module) {
    return new ChooseWorkPresenterModule_ProvideChooseWorkContractViewFactory(module);
  }

  /** Proxies {@link ChooseWorkPresenterModule#provideChooseWorkContractView()}. */
  public static ChooseWorkContract.View proxyProvideChooseWorkContractView(ChooseWorkPresenterModule instance) {
    return instance.provideChooseWorkContractView();
  }
}
