/*
 * Exposes ResultDetailPresenterModule.provideChooseWorkContractView as a Factory so the component
 * can request the View; get calls the module each time and refuses a null result.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDetailPresenterModule_ProvideChooseWorkContractViewFactory
    implements Factory<ResultDetailContract.View> {
  private final ResultDetailPresenterModule module;

  public ResultDetailPresenterModule_ProvideChooseWorkContractViewFactory(
      ResultDetailPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResultDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideChooseWorkContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultDetailContract.View> create(ResultDetailPresenterModule module) {
    return new ResultDetailPresenterModule_ProvideChooseWorkContractViewFactory(module);
  }

  /** Proxies {@link ResultDetailPresenterModule#provideChooseWorkContractView()}. */
  public static ResultDetailContract.View proxyProvideChooseWorkContractView(
      ResultDetailPresenterModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideChooseWorkContractView();
  }
}
