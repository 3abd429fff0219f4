/*
 * Dagger factory that hands out the view held by a HomeworkPresenterModule and checks on every get
 * call that it is not null.
 */
package com.calmera.be.bigs.ui.homework;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkPresenterModule_ProvideHomeworkContractViewFactory implements Factory<HomeworkContract.View> {
  private final HomeworkPresenterModule module;

  public HomeworkPresenterModule_ProvideHomeworkContractViewFactory(HomeworkPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeworkContract.View get() {
    // A module built with a null view passes construction but fails here with NullPointerException
    // and this message.
    return Preconditions.checkNotNull(
        module.provideHomeworkContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeworkContract.View> create(HomeworkPresenterModule module) {
    return new HomeworkPresenterModule_ProvideHomeworkContractViewFactory(module);
  }

  /** Proxies {@link HomeworkPresenterModule#provideHomeworkContractView()}. */
  public static HomeworkContract.View proxyProvideHomeworkContractView(HomeworkPresenterModule instance) {
    return instance.provideHomeworkContractView();
  }
}
