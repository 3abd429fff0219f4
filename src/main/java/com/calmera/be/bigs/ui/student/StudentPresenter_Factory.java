/*
 * Builds a StudentPresenter each time get is called. It takes a repository, a view and a scheduler
 * provider from the three providers, constructs the presenter, then runs the members injector,
 * which calls setupListener on it. create wraps the same four arguments, and the component calls
 * it with its provider chain. Nothing is cached, so two gets give two presenters that share
 * whatever the providers return.
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudentPresenter_Factory implements Factory<StudentPresenter> {
  private final MembersInjector<StudentPresenter> studentPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<StudentContract.View> studentViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public StudentPresenter_Factory(
      MembersInjector<StudentPresenter> studentPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<StudentContract.View> studentViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts apply only with assertions enabled; a null argument otherwise fails later in
    // get.
    assert studentPresenterMembersInjector != null;
    this.studentPresenterMembersInjector = studentPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert studentViewProvider != null;
    this.studentViewProvider = studentViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StudentPresenter get() {
    // injectMembers returns the same instance after injecting, so the caller receives a presenter
    // whose setupListener has already run.
    return MembersInjectors.injectMembers(
        studentPresenterMembersInjector,
        new StudentPresenter(
            dataRepositoryProvider.get(), studentViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<StudentPresenter> create(
      MembersInjector<StudentPresenter> studentPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<StudentContract.View> studentViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new StudentPresenter_Factory(
        studentPresenterMembersInjector, dataRepositoryProvider, studentViewProvider, schedulerProvider);
  }
}
