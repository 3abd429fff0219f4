/*
 * Builds a BookPresenter for Dagger: get() takes the repository, view and scheduler provider from
 * their providers, runs the constructor, then hands the new instance to the members injector,
 * which calls setupListener. Each get() call constructs a new presenter, because nothing here
 * keeps the previous instance.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final MembersInjector<BookPresenter> bookPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<BookContract.View> bookViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public BookPresenter_Factory(
      MembersInjector<BookPresenter> bookPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BookContract.View> bookViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    // The assert statements check only when assertions are enabled; otherwise a null provider is
    // stored and fails later, when get() first dereferences it.
    assert bookPresenterMembersInjector != null;
    this.bookPresenterMembersInjector = bookPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert bookViewProvider != null;
    this.bookViewProvider = bookViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BookPresenter get() {  
    // Member injection runs after the constructor, so setupListener sees every final field already
    // set; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        bookPresenterMembersInjector,
        new BookPresenter(
            dataRepositoryProvider.get(), bookViewProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static entry point that DaggerBookComponent uses to wire the presenter provider.
   */
  public static Factory<BookPresenter> create(
      MembersInjector<BookPresenter> bookPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<BookContract.View> bookViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new BookPresenter_Factory(
        bookPresenterMembersInjector,
        dataRepositoryProvider,
        bookViewProvider,
        schedulerProvider);
  }
}
