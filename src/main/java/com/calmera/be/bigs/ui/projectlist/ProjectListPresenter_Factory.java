/*
 * Builds a ProjectListPresenter by pulling the repository, view and scheduler provider from their
 * providers on each get call, so every call constructs a new presenter, which in turn registers
 * itself with the view. create is the static entry point for building the factory.
 * newProjectListPresenter takes the view as Object and casts it, so a non-view argument fails with
 * ClassCastException.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<ProjectListContract.View> projectListViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ProjectListPresenter_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ProjectListContract.View> projectListViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later
    // when get dereferences it.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert projectListViewProvider != null;
    this.projectListViewProvider = projectListViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProjectListPresenter get() {
    // The provider values are passed in constructor parameter order, and the presenter constructor
    // checks each one for null.
    return new ProjectListPresenter(
        dataRepositoryProvider.get(),
        projectListViewProvider.get(),
        schedulerProvider.get());
  }

  public static Factory<ProjectListPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ProjectListContract.View> projectListViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ProjectListPresenter_Factory(
        dataRepositoryProvider, projectListViewProvider, schedulerProvider);
  }

  /** Proxies {@link ProjectListPresenter#ProjectListPresenter(DataRepository, ProjectListContract.View, BaseSchedulerProvider)}. */
  public static ProjectListPresenter newProjectListPresenter(
      DataRepository dataRepository,
      Object projectListView,
      BaseSchedulerProvider schedulerProvider) {
    return new ProjectListPresenter(
        dataRepository,
        (ProjectListContract.View) projectListView,
        schedulerProvider);
  }
}
