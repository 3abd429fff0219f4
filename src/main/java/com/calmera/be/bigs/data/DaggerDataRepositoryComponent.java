/*
 * Wires the data layer's object graph. The Builder takes a DataRepositoryModule and a required
 * ApplicationModule, and initialize chains factories so that one DataRepository is built from two
 * remote sources, two preference helpers, a local data source and a version source. Every provider
 * except the Context one is wrapped in DoubleCheck, so each object is created on its first get()
 * and reused for the life of this component. The inject methods pass that same DataRepository to
 * services, adapters and an activity through one MembersInjector each.
 */
package com.calmera.be.bigs.data;

import android.content.Context;

import com.calmera.be.bigs.data.local.ApiPreferencesHelper;
import com.calmera.be.bigs.data.local.DataPreferencesHelper;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;
import com.calmera.be.bigs.data.remote.ResourceRemoteDataSource;
import com.calmera.be.bigs.data.remote.TasksRemoteDataSource;
import com.calmera.be.bigs.data.remote.VersionRemoteDataSource;
import com.calmera.be.bigs.injection.module.ApplicationModule;
import com.calmera.be.bigs.injection.module.ApplicationModule_ProvideContextFactory;
import com.calmera.be.bigs.service.UpdateLocalScoreService;
import com.calmera.be.bigs.service.UpdateLocalScoreService_MembersInjector;
import com.calmera.be.bigs.service.UpdateTicketService;
import com.calmera.be.bigs.service.UpdateTicketService_MembersInjector;
import com.calmera.be.bigs.service.UploadClassProcessService;
import com.calmera.be.bigs.service.UploadClassProcessService_MembersInjector;
import com.calmera.be.bigs.service.UploadTimeProcessService;
import com.calmera.be.bigs.service.UploadTimeProcessService_MembersInjector;
import com.calmera.be.bigs.ui.book.BookAdapter;
import com.calmera.be.bigs.ui.book.BookAdapter_MembersInjector;
import com.calmera.be.bigs.ui.book.DialogActivity;
import com.calmera.be.bigs.ui.book.DialogActivity_MembersInjector;
import com.calmera.be.bigs.ui.gallery.ClassAdapter;
import com.calmera.be.bigs.ui.gallery.ClassAdapter_MembersInjector;
import com.calmera.be.bigs.ui.message.MessageAdapter;
import com.calmera.be.bigs.ui.message.MessageAdapter_MembersInjector;
import com.calmera.be.bigs.ui.speak.SpeakContentAdapter;
import com.calmera.be.bigs.ui.speak.SpeakContentAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataRepositoryComponent implements DataRepositoryComponent {
  /**
   * Each Provider field is assigned once in initialize and is then read by the providers and
   * injectors built after it.
   */
  private Provider<TasksRemoteDataSource> provideBigServiceProvider;

  private Provider<ResourceRemoteDataSource> provideBigResourceProvider;

  /**
   * Not cached: every get() calls ApplicationModule again. The three helpers that take a Context
   * are cached, so each of them asks for it at most once.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ApiPreferencesHelper> provideApiPreferencesHelperProvider;

  private Provider<TasksLocalDataSource> provideDatabaseHelperProvider;

  private Provider<DataPreferencesHelper> providePreferencesHelperProvider;

  private Provider<VersionRemoteDataSource> provideVersionHelperProvider;

  /**
   * The hub of the graph: every MembersInjector below holds this provider, so all injected objects
   * share one DataRepository.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<UpdateTicketService> updateTicketServiceMembersInjector;

  private MembersInjector<UploadClassProcessService> uploadClassProcessServiceMembersInjector;

  private MembersInjector<UploadTimeProcessService> uploadTimeProcessServiceMembersInjector;

  private MembersInjector<UpdateLocalScoreService> updateLocalScoreServiceMembersInjector;

  private MembersInjector<BookAdapter> bookAdapterMembersInjector;

  private MembersInjector<ClassAdapter> classAdapterMembersInjector;

  private MembersInjector<SpeakContentAdapter> speakContentAdapterMembersInjector;

  private MembersInjector<DialogActivity> dialogActivityMembersInjector;

  private MembersInjector<MessageAdapter> messageAdapterMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the modules.
   * The assert runs only when assertions are enabled.
   */
  private DaggerDataRepositoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because a provider passed into a later factory must already be assigned or that
   * factory would capture null. The Context provider comes before the helpers that take it, all
   * six sources come before DataRepository, and DataRepository comes before the injectors.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck puts off the module call until the first get(), then caches the result so later
    // and concurrent calls get the same instance.
    this.provideBigServiceProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvideBigServiceFactory.create(builder.dataRepositoryModule));
    this.provideBigResourceProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvideBigResourceFactory.create(builder.dataRepositoryModule));
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.provideApiPreferencesHelperProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvideApiPreferencesHelperFactory.create(
                builder.dataRepositoryModule, provideContextProvider));
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvideDatabaseHelperFactory.create(
                builder.dataRepositoryModule, provideContextProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvidePreferencesHelperFactory.create(
                builder.dataRepositoryModule, provideContextProvider));
    this.provideVersionHelperProvider =
        DoubleCheck.provider(
            DataRepositoryModule_ProvideVersionHelperFactory.create(
                builder.dataRepositoryModule));
    // Wrapped in DoubleCheck, so DataRepository is constructed once, on the first get() of this
    // provider, and every later request returns that instance.
    this.dataRepositoryProvider =
        DoubleCheck.provider(
            DataRepository_Factory.create(
                provideBigServiceProvider,
                provideBigResourceProvider,
                provideApiPreferencesHelperProvider,
                provideDatabaseHelperProvider,
                providePreferencesHelperProvider,
                provideVersionHelperProvider));
    // Each injector keeps the provider rather than a resolved repository, so the repository is
    // requested when inject runs, not here.
    this.updateTicketServiceMembersInjector =
        UpdateTicketService_MembersInjector.create(dataRepositoryProvider);
    this.uploadClassProcessServiceMembersInjector =
        UploadClassProcessService_MembersInjector.create(dataRepositoryProvider);
    this.uploadTimeProcessServiceMembersInjector =
        UploadTimeProcessService_MembersInjector.create(dataRepositoryProvider);
    this.updateLocalScoreServiceMembersInjector =
        UpdateLocalScoreService_MembersInjector.create(dataRepositoryProvider);
    this.bookAdapterMembersInjector = BookAdapter_MembersInjector.create(dataRepositoryProvider);
    this.classAdapterMembersInjector = ClassAdapter_MembersInjector.create(dataRepositoryProvider);
    this.speakContentAdapterMembersInjector =
        SpeakContentAdapter_MembersInjector.create(dataRepositoryProvider);
    this.dialogActivityMembersInjector =
        DialogActivity_MembersInjector.create(dataRepositoryProvider);
    this.messageAdapterMembersInjector =
        MessageAdapter_MembersInjector.create(dataRepositoryProvider);
  }

  @Override
  public DataRepository getDataManager() {
    // Returns the same cached DataRepository on each call. The first call builds it, along with
    // any source not yet built.
    return dataRepositoryProvider.get();
  }

  @Override
  public void inject(UpdateTicketService service) {
    // Fills the injected members of a service that already exists; the component populates
    // instances but does not construct them. The other inject overloads work the same way for
    // their types.
    updateTicketServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UploadClassProcessService service) {
    uploadClassProcessServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UploadTimeProcessService service) {
    uploadTimeProcessServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UpdateLocalScoreService service) {
    updateLocalScoreServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BookAdapter adapter) {
    bookAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ClassAdapter adapter) {
    classAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SpeakContentAdapter adapter) {
    speakContentAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(DialogActivity activity) {
    dialogActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageAdapter adapter) {
    messageAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Collects the two modules. A setter may be called again to replace its module, and the last
   * value wins.
   */
  public static final class Builder {
    private DataRepositoryModule dataRepositoryModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fills in a default DataRepositoryModule through its no-argument constructor, but throws
     * IllegalStateException if applicationModule(...) was never called. For example,
     * builder().build() fails, while builder().applicationModule(m).build() succeeds with a fresh
     * DataRepositoryModule.
     */
    public DataRepositoryComponent build() {
      if (dataRepositoryModule == null) {
        this.dataRepositoryModule = new DataRepositoryModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataRepositoryComponent(this);
    }

    public Builder dataRepositoryModule(DataRepositoryModule dataRepositoryModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build().
      this.dataRepositoryModule = Preconditions.checkNotNull(dataRepositoryModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
