/*
 * Builds a MessagePresenter for Dagger. get takes a DataRepository, a MessageContract.View and a
 * BaseSchedulerProvider from their providers and passes them to the constructor. It then runs the
 * members injector on the new object, which is where the @Inject method setupListener is called.
 * Each call to get builds a new presenter, and this factory keeps no instance.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<MessageContract.View> messageViewProvider;
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageContract.View> messageViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert messageViewProvider != null;
    this.messageViewProvider = messageViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override 
  public MessagePresenter get() {  
    // The constructor runs first and member injection second, so setupListener sees the view field
    // the constructor already set.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, 
        new MessagePresenter(
            dataRepositoryProvider.get(), 
            messageViewProvider.get(), 
            schedulerProvider.get()));
  }

  /**
   * This only wraps the four arguments in a new factory; nothing is resolved until get is called.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<MessageContract.View> messageViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {  
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, dataRepositoryProvider, messageViewProvider, schedulerProvider);
  }
}
