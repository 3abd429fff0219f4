/*
 * Dagger Factory that supplies HomeworkListContract.View by asking the module on each get() and
 * refusing a null result. The static create builds the factory, and the proxy method calls the
 * module directly.
 */
package com.calmera.be.bigs.ui.homeworklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkListPresenterModule_ProvideHomeworkListContractViewFactory
    implements Factory<HomeworkListContract.View> {
  private final HomeworkListPresenterModule module;

  public HomeworkListPresenterModule_ProvideHomeworkListContractViewFactory(
      HomeworkListPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeworkListContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideHomeworkListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeworkListContract.View> create(HomeworkListPresenterModule module) {
    return new HomeworkListPresenterModule_ProvideHomeworkListContractViewFactory(module);
  }

  /** Proxies {@link HomeworkListPresenterModule#provideHomeworkListContractView()}. */
  public static HomeworkListContract.View proxyProvideHomeworkListContractView(
      HomeworkListPresenterModule instance) {
    // Unlike get(), this path returns the module's value without the null check.
    return instance.provideHomeworkListContractView();
  }
}
