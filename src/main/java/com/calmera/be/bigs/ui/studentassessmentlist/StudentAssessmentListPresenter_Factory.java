/*
 * Builds StudentAssessmentListPresenter instances for dependency injection from three providers: a
 * repository, a scheduler provider and a list view. create wraps the providers in a factory, and
 * get resolves each provider at call time and passes the results to the presenter constructor.
 * newStudentAssessmentListPresenter builds a presenter directly from values that are already in
 * hand.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentAssessmentListPresenter_Factory implements Factory<StudentAssessmentListPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<StudentAssessmentListContract.View> studentAssessmentListViewProvider;

  public StudentAssessmentListPresenter_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<StudentAssessmentListContract.View> studentAssessmentListViewProvider) {
    // These non-null checks run only when Java assertions are enabled; with them off, a null
    // provider is stored and fails later inside get.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert baseSchedulerProvider != null;
    this.baseSchedulerProvider = baseSchedulerProvider;
    assert studentAssessmentListViewProvider != null;
    this.studentAssessmentListViewProvider = studentAssessmentListViewProvider;
  }

  @Override
  public StudentAssessmentListPresenter get() {
    // Each call asks every provider again, so whether presenters share a repository or view
    // depends on those providers, not on this factory.
    return new StudentAssessmentListPresenter(
        dataRepositoryProvider.get(),
        baseSchedulerProvider.get(),
        studentAssessmentListViewProvider.get());
  }

  public static Factory<StudentAssessmentListPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<StudentAssessmentListContract.View> studentAssessmentListViewProvider) {
    return new StudentAssessmentListPresenter_Factory(
        dataRepositoryProvider, baseSchedulerProvider, studentAssessmentListViewProvider);
  }

  /**
   * The view arrives as Object and is cast below, so a value that is not a
   * StudentAssessmentListContract.View throws ClassCastException.
   */
  public static StudentAssessmentListPresenter newStudentAssessmentListPresenter(
      DataRepository dataRepository,
      BaseSchedulerProvider baseSchedulerProvider,
      Object studentAssessmentListView) {
    return new StudentAssessmentListPresenter(
        dataRepository,
        baseSchedulerProvider,
        (StudentAssessmentListContract.View) studentAssessmentListView);
  }
}
