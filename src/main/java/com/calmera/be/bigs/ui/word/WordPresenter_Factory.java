/*
 * Builds WordPresenter instances: get takes a DataRepository and a view from their providers,
 * passes them to the constructor, then runs the members injector on the new object, and that
 * injector calls setUpListener. Each get therefore creates a new presenter, and the view's
 * setPresenter runs twice for it: once in the constructor and once during injection.
 */
package com.calmera.be.bigs.ui.word;

import com.calmera.be.bigs.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WordPresenter_Factory implements Factory<WordPresenter> {
  private final MembersInjector<WordPresenter> wordPresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<WordContract.View> learnViewProvider;

  public WordPresenter_Factory(MembersInjector<WordPresenter> wordPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<WordContract.View> learnViewProvider) {  
    // These asserts are checked only when assertions are enabled; without them a null provider
    // shows up at get.
    assert wordPresenterMembersInjector != null;
    this.wordPresenterMembersInjector = wordPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert learnViewProvider != null;
    this.learnViewProvider = learnViewProvider;
  }

  @Override 
  public WordPresenter get() {  
    return MembersInjectors.injectMembers(
      wordPresenterMembersInjector, new WordPresenter(dataRepositoryProvider.get(), learnViewProvider.get())
    );
  }

  public static Factory<WordPresenter> create(MembersInjector<WordPresenter> wordPresenterMembersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<WordContract.View> learnViewProvider) {  
    return new WordPresenter_Factory(wordPresenterMembersInjector, dataRepositoryProvider, learnViewProvider);
  }
}
