/*
 * Sets ReportActivity's presenter field from a Provider, taking a fresh get() on each injection.
 * injectMembers rejects a null activity with a NullPointerException.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> mReportPresenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenter> mReportPresenterProvider) {  
    // This check runs only when assertions are enabled.
    assert mReportPresenterProvider != null;
    this.mReportPresenterProvider = mReportPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> mReportPresenterProvider) {  
      return new ReportActivity_MembersInjector(mReportPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReportPresenter = mReportPresenterProvider.get();
  }

  /**
   * A static variant that sets the field without checking the activity for null.
   */
  public static void injectMReportPresenter(ReportActivity instance, Provider<ReportPresenter> mReportPresenterProvider) {  
    instance.mReportPresenter = mReportPresenterProvider.get();
  }
}
