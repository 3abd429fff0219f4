/*
 * Creates StudentResultPresenter instances by resolving the repository, view and scheduler
 * providers, calling the constructor, and then running the presenter's members injector on the new
 * object before returning it.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudentResultPresenter_Factory implements Factory<StudentResultPresenter> {
  /**
   * Runs after construction on each presenter this factory returns; for this screen that means
   * calling setupListener.
   */
  private final MembersInjector<StudentResultPresenter> studentResultPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<StudentResultContract.View> studentResultViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public StudentResultPresenter_Factory(
      MembersInjector<StudentResultPresenter> studentResultPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<StudentResultContract.View> studentResultViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These null checks apply only when assertions are enabled; otherwise a null provider surfaces
    // as an exception on the first get.
    assert studentResultPresenterMembersInjector != null;
    this.studentResultPresenterMembersInjector = studentResultPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert studentResultViewProvider != null;
    this.studentResultViewProvider = studentResultViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StudentResultPresenter get() {
    // Each get builds a new presenter and asks every provider again; injectMembers returns that
    // same instance once it has been injected.
    return MembersInjectors.injectMembers(
        studentResultPresenterMembersInjector,
        new StudentResultPresenter(
            dataRepositoryProvider.get(),
            studentResultViewProvider.get(),
            schedulerProvider.get()));
  }

  /**
   * The component uses this static entry point to build the factory, and the arguments pass
   * straight to the constructor in the same order.
   */
  public static Factory<StudentResultPresenter> create(
      MembersInjector<StudentResultPresenter> studentResultPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<StudentResultContract.View> studentResultViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new StudentResultPresenter_Factory(
        studentResultPresenterMembersInjector,
        dataRepositoryProvider,
        studentResultViewProvider,
        schedulerProvider);
  }
}
