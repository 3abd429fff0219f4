/*
 * Wraps the module's view-providing method as a Dagger Factory so the component can obtain the
 * view through a Provider. get() calls the module each time and rejects a null view.
 * proxyProvideChooseWorkContractView calls the same method without that check.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultDetailPresenterModule_ProvideChooseWorkContractViewFactory implements Factory<AssessmentResultDetailContract.View> {
  private final AssessmentResultDetailPresenterModule module;

  public AssessmentResultDetailPresenterModule_ProvideChooseWorkContractViewFactory(AssessmentResultDetailPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentResultDetailContract.View get() {  
    // A null view from the module becomes a NullPointerException with this message instead of
    // reaching the presenter constructor.
    return Preconditions.checkNotNull(
        module.provideChooseWorkContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentResultDetailContract.View> create(AssessmentResultDetailPresenterModule module) {  
    return new AssessmentResultDetailPresenterModule_ProvideChooseWorkContractViewFactory(module);
  }

  /** This method simply returns the proxied argument. It can be used in statically compiled source
     * replacing calls to the {@link Factory} instance. */
  public static AssessmentResultDetailContract.View proxyProvideChooseWorkContractView(AssessmentResultDetailPresenterModule instance) { 
    return instance.provideChooseWorkContractView();
  }
}
