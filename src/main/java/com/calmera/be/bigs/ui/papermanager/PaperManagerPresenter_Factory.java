/*
 * Builds a PaperManagerPresenter for Dagger. get() pulls a repository, view and scheduler provider
 * from its providers and passes them to the constructor, then runs the members injector on the new
 * object, which calls setupListener(). Every get() makes a new presenter, because the factory
 * keeps no instance.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaperManagerPresenter_Factory implements Factory<PaperManagerPresenter> {
  private final MembersInjector<PaperManagerPresenter> paperManagerPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<PaperManagerContract.View> paperManagerViewProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  public PaperManagerPresenter_Factory(
      MembersInjector<PaperManagerPresenter> paperManagerPresenterMembersInjector, 
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<PaperManagerContract.View> paperManagerViewProvider, 
      Provider<SchedulerProvider> schedulerProvider) {  
    // These checks only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert paperManagerPresenterMembersInjector != null;
    this.paperManagerPresenterMembersInjector = paperManagerPresenterMembersInjector;  
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider; 
    assert paperManagerViewProvider != null;
    this.paperManagerViewProvider = paperManagerViewProvider;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
  }

  @Override
  public PaperManagerPresenter get() {
      // Construction comes first and member injection second, so setupListener() runs on a
      // presenter that already holds its view.
      return MembersInjectors.injectMembers(
          paperManagerPresenterMembersInjector, 
          new PaperManagerPresenter(dataRepositoryProvider.get(), paperManagerViewProvider.get(), schedulerProvider.get()));  
  }

  /**
   * Static entry point for the component; it only wraps the four arguments in a new factory.
   */
  public static Factory<PaperManagerPresenter> create(
      MembersInjector<PaperManagerPresenter> paperManagerPresenterMembersInjector, 
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<PaperManagerContract.View> paperManagerViewProvider, 
      Provider<SchedulerProvider> schedulerProvider) {  
    return new PaperManagerPresenter_Factory(
        paperManagerPresenterMembersInjector, dataRepositoryProvider, paperManagerViewProvider, schedulerProvider);
  }
}
