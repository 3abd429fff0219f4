/*
 * Wraps ReviewErrorPresenterModule as a Factory. get calls provideLearnContractView on the stored
 * module, and throws if the result is null because that method is not marked @Nullable.
 */
package com.calmera.be.bigs.ui.reviewerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewErrorPresenterModule_ProvideLearnContractViewFactory implements Factory<ReviewErrorContract.View> {
  private final ReviewErrorPresenterModule module;

  public ReviewErrorPresenterModule_ProvideLearnContractViewFactory(ReviewErrorPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReviewErrorContract.View get() {  
    // A module built with a null view only fails here, at first use, and not when the module is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideLearnContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewErrorContract.View> create(ReviewErrorPresenterModule module) {  
    return new ReviewErrorPresenterModule_ProvideLearnContractViewFactory(module);
  }

  /** Proxies {@link ReviewErrorPresenterModule#provideLearnContractView()}. */
  public static ReviewErrorContract.View proxyProvideLearnContractView(ReviewErrorPresenterModule instance) {  
    return instance.provideLearnContractView();
  }
}
