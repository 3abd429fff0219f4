/*
 * Builds SpeakPresenter instances for Dagger. Each get pulls a DataRepository and a view from
 * their providers, calls the constructor, and then runs the members injector on the new object,
 * which calls setupListener. The constructor must come first, because setupListener reads
 * mLearnView, which only the constructor sets.
 */
package com.calmera.be.bigs.ui.speak;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeakPresenter_Factory implements Factory<SpeakPresenter> {
  private final MembersInjector<SpeakPresenter> speakPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<SpeakContract.View> learnViewProvider;

  public SpeakPresenter_Factory(
      MembersInjector<SpeakPresenter> speakPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SpeakContract.View> learnViewProvider) {
    assert speakPresenterMembersInjector != null;
    this.speakPresenterMembersInjector = speakPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override
  public SpeakPresenter get() {
    // Each get builds a new presenter; the providers decide whether the repository and view are
    // shared between presenters.
    return MembersInjectors.injectMembers(
        speakPresenterMembersInjector,
        new SpeakPresenter(dataRepositoryProvider.get(), learnViewProvider.get()));
  }

  public static Factory<SpeakPresenter> create(
      MembersInjector<SpeakPresenter> speakPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SpeakContract.View> learnViewProvider) {
    return new SpeakPresenter_Factory(
        speakPresenterMembersInjector, dataRepositoryProvider, learnViewProvider);
  }
}
