/*
 * Dagger factory for ListenPresenter. get() builds a new presenter on every call from the
 * repository and view providers, then runs the members injector on it. That injector calls
 * setUpListener, so the view receives setPresenter once from the constructor and once more here.
 * create() only wraps the three providers; none is asked for a value until get().
 */
package com.calmera.be.bigs.ui.listen;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenPresenter_Factory implements Factory<ListenPresenter> {
  private final MembersInjector<ListenPresenter> listenPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<ListenContract.View> learnViewProvider;

  public ListenPresenter_Factory(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ListenContract.View> learnViewProvider) {
    assert listenPresenterMembersInjector != null;
    this.listenPresenterMembersInjector = listenPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override
  public ListenPresenter get() {
    // Construction comes first so the injector works on a complete presenter whose view is already
    // set.
    return MembersInjectors.injectMembers(
        listenPresenterMembersInjector,
        new ListenPresenter(dataRepositoryProvider.get(), learnViewProvider.get()));
  }

  public static Factory<ListenPresenter> create(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ListenContract.View> learnViewProvider) {
    return new ListenPresenter_Factory(
        listenPresenterMembersInjector, dataRepositoryProvider, learnViewProvider);
  }
}
