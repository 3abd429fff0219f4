/*
 * Builds ProjectPresenter instances from three providers. Every get() pulls a repository, view and
 * scheduler provider and constructs a new presenter, so nothing is cached here. The static helpers
 * build the factory, or a presenter directly, without going through providers.
 */
package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<ProjectContract.View> projectViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ProjectPresenter_Factory(
        Provider<DataRepository> dataRepositoryProvider, 
        Provider<ProjectContract.View> projectViewProvider, 
        Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert projectViewProvider != null;
    this.projectViewProvider = projectViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProjectPresenter get() {  
    return new ProjectPresenter(dataRepositoryProvider.get(), projectViewProvider.get(), schedulerProvider.get());
  }

  public static Factory<ProjectPresenter> create(
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<ProjectContract.View> projectViewProvider, 
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new ProjectPresenter_Factory(dataRepositoryProvider, projectViewProvider, schedulerProvider);
  }

  /** Proxies {@link ProjectPresenter#ProjectPresenter(DataRepository, ProjectContract.View, BaseSchedulerProvider)}. */
  public static ProjectPresenter newProjectPresenter(DataRepository dataRepository, Object projectView, BaseSchedulerProvider schedulerProvider) {  
    // The view arrives as Object and is cast, so anything that is not a ProjectContract.View
    // throws ClassCastException before the constructor runs.
    return new ProjectPresenter(dataRepository, (ProjectContract.View) projectView, schedulerProvider);
  }
}
