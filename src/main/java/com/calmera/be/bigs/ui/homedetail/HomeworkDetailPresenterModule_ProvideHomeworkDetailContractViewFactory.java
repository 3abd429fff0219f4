/*
 * Dagger factory that returns the module's view on each get. Dagger's Preconditions throws
 * NullPointerException if the module returns null, because the provider method is not marked
 * @Nullable.
 */
package com.calmera.be.bigs.ui.homedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkDetailPresenterModule_ProvideHomeworkDetailContractViewFactory
    implements Factory<HomeworkDetailContract.View> {
  private final HomeworkDetailPresenterModule module;

  public HomeworkDetailPresenterModule_ProvideHomeworkDetailContractViewFactory(
      HomeworkDetailPresenterModule module) {
    // assert is only checked when the JVM runs with assertions enabled; otherwise a null module
    // shows up later, as an exception thrown from get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeworkDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeworkDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory for a given module.
   */
  public static Factory<HomeworkDetailContract.View> create(HomeworkDetailPresenterModule module) {
    return new HomeworkDetailPresenterModule_ProvideHomeworkDetailContractViewFactory(module);
  }

  /** Proxies {@link HomeworkDetailPresenterModule#provideHomeworkDetailContractView()}. */
  public static HomeworkDetailContract.View proxyProvideHomeworkDetailContractView(
      HomeworkDetailPresenterModule instance) {
    return instance.provideHomeworkDetailContractView();
  }
}
