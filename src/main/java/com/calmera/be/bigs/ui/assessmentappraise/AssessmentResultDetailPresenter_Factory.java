/*
 * Builds a new AssessmentResultDetailPresenter on each get() call. It asks its three providers for
 * the repository, the view and the scheduler provider, and passes them to the presenter
 * constructor. It then runs the members injector on the new presenter, which is how setupListener
 * is called after construction. Nothing is cached, so two get() calls return two separate
 * presenters.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssessmentResultDetailPresenter_Factory implements Factory<AssessmentResultDetailPresenter> {
  private final MembersInjector<AssessmentResultDetailPresenter> assessmentResultDetailPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AssessmentResultDetailContract.View> chooseWorkViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Arguments are checked only by assert, which does nothing unless assertions are enabled.
   */
  public AssessmentResultDetailPresenter_Factory(MembersInjector<AssessmentResultDetailPresenter> assessmentResultDetailPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<AssessmentResultDetailContract.View> chooseWorkViewProvider, Provider<BaseSchedulerProvider> schedulerProvider) {  
    assert assessmentResultDetailPresenterMembersInjector != null;
    this.assessmentResultDetailPresenterMembersInjector = assessmentResultDetailPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert chooseWorkViewProvider != null;
    this.chooseWorkViewProvider = chooseWorkViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AssessmentResultDetailPresenter get() {  
    // The constructor must finish before members injection, because the injector works on the
    // built instance; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        assessmentResultDetailPresenterMembersInjector, new AssessmentResultDetailPresenter(dataRepositoryProvider.get(), chooseWorkViewProvider.get(), schedulerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; the component uses it during initialization.
   */
  public static Factory<AssessmentResultDetailPresenter> create(MembersInjector<AssessmentResultDetailPresenter> assessmentResultDetailPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<AssessmentResultDetailContract.View> chooseWorkViewProvider, Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new AssessmentResultDetailPresenter_Factory(assessmentResultDetailPresenterMembersInjector, dataRepositoryProvider, chooseWorkViewProvider, schedulerProvider);
  }
}
