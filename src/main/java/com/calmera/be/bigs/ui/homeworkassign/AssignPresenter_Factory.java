/*
 * Builds an AssignPresenter by taking a repository, view and scheduler provider from their
 * providers, calling the constructor, then running the members injector on the new instance, which
 * calls setupListener. Each get creates a new presenter with fresh values from all three
 * providers.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssignPresenter_Factory implements Factory<AssignPresenter> {
  private final MembersInjector<AssignPresenter> assignPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AssignContract.View> reportViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public AssignPresenter_Factory(
      MembersInjector<AssignPresenter> assignPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AssignContract.View> reportViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These asserts take effect only when assertions are enabled; otherwise a null argument is
    // stored and the first get() throws NullPointerException.
    assert assignPresenterMembersInjector != null;
    this.assignPresenterMembersInjector = assignPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert reportViewProvider != null;
    this.reportViewProvider = reportViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AssignPresenter get() {  
    // The constructor already registers the presenter with the view; the injector then calls
    // setupListener, which registers it again, before the instance is returned.
    return MembersInjectors.injectMembers(
        assignPresenterMembersInjector,
        new AssignPresenter(
            dataRepositoryProvider.get(), reportViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<AssignPresenter> create(
      MembersInjector<AssignPresenter> assignPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AssignContract.View> reportViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new AssignPresenter_Factory(
        assignPresenterMembersInjector,
        dataRepositoryProvider, reportViewProvider, schedulerProvider);
  }
}
