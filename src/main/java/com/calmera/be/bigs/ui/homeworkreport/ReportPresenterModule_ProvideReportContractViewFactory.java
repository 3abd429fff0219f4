/*
 * Dagger Factory that yields the ReportContract.View held by a ReportPresenterModule. It fails
 * with NullPointerException if the module returns null.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPresenterModule_ProvideReportContractViewFactory implements Factory<ReportContract.View> {
  private final ReportPresenterModule module;

  public ReportPresenterModule_ProvideReportContractViewFactory(ReportPresenterModule module) {
    // A Java assert runs only when assertions are enabled; otherwise a null module first fails on
    // the first get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReportContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.View> create(ReportPresenterModule module) {
    return new ReportPresenterModule_ProvideReportContractViewFactory(module);
  }

  /** Proxies {@link ReportPresenterModule#provideReportContractView()}. */
  public static ReportContract.View proxyProvideReportContractView(ReportPresenterModule instance) {
    // Calls the module directly and, unlike get(), does not check the result for null.
    return instance.provideReportContractView();
  }
}
