/*
 * Supplies the ScoreContract.View for injection by delegating to
 * ScorePresenterModule.provideLearnContractView on the module held since construction, and refuses
 * a null result.
 */
package com.calmera.be.bigs.ui.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScorePresenterModule_ProvideLearnContractViewFactory
    implements Factory<ScoreContract.View> {
  private final ScorePresenterModule module;

  public ScorePresenterModule_ProvideLearnContractViewFactory(ScorePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScoreContract.View get() {
    // The module is asked again on every call, so get returns whatever it hands back each time; a
    // null from it raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLearnContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreContract.View> create(ScorePresenterModule module) {
    return new ScorePresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link ScorePresenterModule#provideLearnContractView()}. */
  public static ScoreContract.View proxyProvideLearnContractView(ScorePresenterModule instance) {
    return instance.provideLearnContractView();
  }
}
