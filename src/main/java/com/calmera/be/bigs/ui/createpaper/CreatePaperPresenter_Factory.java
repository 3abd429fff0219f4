/*
 * Builds CreatePaperPresenter instances on demand for the dependency graph. The factory holds four
 * providers passed in through create or the constructor. Each get call pulls a repository, a view
 * and a scheduler provider from them and passes them to the presenter constructor. It then runs
 * the members injector on the new object before returning it, so member injection always follows
 * construction.
 */
package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This provides methods to help Dagger2 know how to create presenter objects,
 * and set up dependencies between them and other objects.
 */
public final class CreatePaperPresenter_Factory implements Factory<CreatePaperPresenter> {
  private final MembersInjector<CreatePaperPresenter> createPaperPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<CreatePaperContract.View> createPaperViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public CreatePaperPresenter_Factory(
      MembersInjector<CreatePaperPresenter> createPaperPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CreatePaperContract.View> createPaperViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // These null checks are Java assert statements, so they only take effect when the JVM runs
    // with assertions enabled.
    assert createPaperPresenterMembersInjector != null;
    this.createPaperPresenterMembersInjector = createPaperPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert createPaperViewProvider != null;
    this.createPaperViewProvider = createPaperViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreatePaperPresenter get() {  
    // Each call constructs a new presenter, so nothing is cached between calls; the new object
    // goes through the members injector and that same object is returned.
    return MembersInjectors.injectMembers(
        createPaperPresenterMembersInjector,
        new CreatePaperPresenter(
            dataRepositoryProvider.get(), createPaperViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CreatePaperPresenter> create(
      MembersInjector<CreatePaperPresenter> createPaperPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CreatePaperContract.View> createPaperViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new CreatePaperPresenter_Factory(createPaperPresenterMembersInjector, dataRepositoryProvider, createPaperViewProvider, schedulerProvider);
  }
}
