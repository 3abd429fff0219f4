/*
 * Builds AssessmentReportPresenter instances for Dagger from three Providers. get() pulls a
 * repository, a scheduler provider and a view from their providers at call time and constructs a
 * new presenter each time. newAssessmentReportPresenter builds one directly from instances, taking
 * the view as Object and casting it.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentReportPresenter_Factory implements Factory<AssessmentReportPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
  private final Provider<AssessmentReportContract.View> assessmentReportViewProvider;

  public AssessmentReportPresenter_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<AssessmentReportContract.View> assessmentReportViewProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;  
    assert baseSchedulerProvider != null;
    this.baseSchedulerProvider = baseSchedulerProvider;  
    assert assessmentReportViewProvider != null;
    this.assessmentReportViewProvider = assessmentReportViewProvider;
  }

  @Override
  public AssessmentReportPresenter get() {  
    // Nothing is cached: each call returns a new presenter, and each one registers itself with the
    // supplied view.
    return new AssessmentReportPresenter(dataRepositoryProvider.get(), baseSchedulerProvider.get(), assessmentReportViewProvider.get());
  }

  public static Factory<AssessmentReportPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<AssessmentReportContract.View> assessmentReportViewProvider) {  
    return new AssessmentReportPresenter_Factory(dataRepositoryProvider, baseSchedulerProvider, assessmentReportViewProvider);
  }

  /** Proxies {@link AssessmentReportPresenter#AssessmentReportPresenter} */
  public static AssessmentReportPresenter newAssessmentReportPresenter(DataRepository dataRepository, BaseSchedulerProvider baseSchedulerProvider, Object assessmentReportView) {  
    // The cast throws ClassCastException if the argument does not implement
    // AssessmentReportContract.View.
    return new AssessmentReportPresenter(dataRepository, baseSchedulerProvider, (AssessmentReportContract.View) assessmentReportView);
  }
}
