/*
 * Builds a SpeakTestPresenter on demand. get pulls a DataRepository and a SpeakTestContract.View
 * from the two providers and passes them to the presenter's constructor. It then hands the new
 * object to the stored members injector, which calls its setupListener. The static create is how a
 * component wires the providers in, and each get call builds a separate presenter.
 */
package com.calmera.be.bigs.ui.speaktest;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeakTestPresenter_Factory implements Factory<SpeakTestPresenter> {
  private final MembersInjector<SpeakTestPresenter> speakTestPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SpeakTestContract.View> learnViewProvider;

  public SpeakTestPresenter_Factory(
      MembersInjector<SpeakTestPresenter> speakTestPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SpeakTestContract.View> learnViewProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in get.
    assert speakTestPresenterMembersInjector != null;
    this.speakTestPresenterMembersInjector = speakTestPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override
  public SpeakTestPresenter get() {
    return MembersInjectors.injectMembers(
        speakTestPresenterMembersInjector,
        new SpeakTestPresenter(dataRepositoryProvider.get(), learnViewProvider.get()));
  }

  public static Factory<SpeakTestPresenter> create(
      MembersInjector<SpeakTestPresenter> speakTestPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SpeakTestContract.View> learnViewProvider) {
    return new SpeakTestPresenter_Factory(
        speakTestPresenterMembersInjector, dataRepositoryProvider, learnViewProvider);
  }
}
