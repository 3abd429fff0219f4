/*
 * Builds an AssessmentAssignPresenter from three providers, one per constructor argument. Every
 * get asks each provider again and constructs a new presenter, so any sharing depends on the
 * providers passed in.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentAssignPresenter_Factory implements Factory<AssessmentAssignPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<AssessmentAssignContract.View> assessmentAssignViewProvider;

  public AssessmentAssignPresenter_Factory(
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<BaseSchedulerProvider> schedulerProvider, 
      Provider<AssessmentAssignContract.View> assessmentAssignViewProvider) {  
    // These asserts only run with assertions enabled. The presenter constructor itself null-checks
    // the values it receives.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert assessmentAssignViewProvider != null;
    this.assessmentAssignViewProvider = assessmentAssignViewProvider;
  }

  @Override
  public AssessmentAssignPresenter get() {  
    // The argument order follows the presenter constructor: repository, then scheduler provider,
    // then view.
    return new AssessmentAssignPresenter(dataRepositoryProvider.get(), schedulerProvider.get(), assessmentAssignViewProvider.get());
  }

  public static Factory<AssessmentAssignPresenter> create(
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<BaseSchedulerProvider> schedulerProvider, 
      Provider<AssessmentAssignContract.View> assessmentAssignViewProvider) {  
    // The component calls create to wire this factory into its provider chain.
    return new AssessmentAssignPresenter_Factory(dataRepositoryProvider, schedulerProvider, assessmentAssignViewProvider);
  }
}
