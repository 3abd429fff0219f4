/*
 * Creates AssessmentResultPresenter instances on demand from three providers and a members
 * injector. get asks each provider for its value and passes them to the constructor in the order
 * repository, view, scheduler. The members injector then runs the presenter's @Inject method
 * before the presenter is returned. Nothing is cached, so each get yields a new presenter.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssessmentResultPresenter_Factory implements Factory<AssessmentResultPresenter> {
  private final MembersInjector<AssessmentResultPresenter> assessmentResultPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AssessmentResultContract.View> assessmentResultViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public AssessmentResultPresenter_Factory(
      MembersInjector<AssessmentResultPresenter> assessmentResultPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AssessmentResultContract.View> assessmentResultViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These assertions catch null providers only when the JVM runs with assertions enabled;
    // otherwise a null shows up later, on the first get.
    assert assessmentResultPresenterMembersInjector != null;
    this.assessmentResultPresenterMembersInjector = assessmentResultPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert assessmentResultViewProvider != null;
    this.assessmentResultViewProvider = assessmentResultViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AssessmentResultPresenter get() {  
    // Injection happens after construction, so the constructor's own setPresenter call on the view
    // has already run when setupListener repeats it.
    return MembersInjectors.injectMembers(
        assessmentResultPresenterMembersInjector,
        new AssessmentResultPresenter(
            dataRepositoryProvider.get(),
            assessmentResultViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<AssessmentResultPresenter> create(
      MembersInjector<AssessmentResultPresenter> assessmentResultPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AssessmentResultContract.View> assessmentResultViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new AssessmentResultPresenter_Factory(
        assessmentResultPresenterMembersInjector,
        dataRepositoryProvider,
        assessmentResultViewProvider,
        schedulerProvider);
  }
}
