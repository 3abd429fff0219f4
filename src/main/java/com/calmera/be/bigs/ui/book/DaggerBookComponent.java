/*
 * Wires the book screen's objects: the builder takes a BookPresenterModule and a
 * DataRepositoryComponent, initialize() turns them into providers and feeds those into the
 * BookPresenter factory, and inject() hands that factory's output to BookActivity. The repository
 * comes from the parent component, while the view and scheduler provider come from the module.
 * Providers are assigned in dependency order, because each create() call takes the ones assigned
 * before it.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookComponent implements BookComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BookContract.View> provideBookContractViewProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<BookPresenter> bookPresenterProvider;

  private MembersInjector<BookPresenter> bookPresenterMembersInjector;

  private MembersInjector<BookActivity> bookActivityMembersInjector;

  private DaggerBookComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    this.bookPresenterMembersInjector = BookPresenter_MembersInjector.create();

    // Adapts the parent component's getDataManager() into a Provider so it can be passed along
    // like the module factories.
    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);

    this.provideBookContractViewProvider =
        BookPresenterModule_ProvideBookContractViewFactory.create(builder.bookPresenterModule);

    this.provideSchedulerProvider =
        BookPresenterModule_ProvideSchedulerProviderFactory.create(builder.bookPresenterModule);

    // No caching wrapper is applied, so each request for a presenter from this provider constructs
    // a new one.
    this.bookPresenterProvider =
        BookPresenter_Factory.create(
            bookPresenterMembersInjector,
            getDataManagerProvider,
            provideBookContractViewProvider,
            provideSchedulerProvider);

    this.bookActivityMembersInjector =
        BookActivity_MembersInjector.create(bookPresenterProvider);
  }

  @Override
  public void inject(BookActivity bookActivity) {  
    // Delegates to the activity's members injector, which was built with bookPresenterProvider.
    bookActivityMembersInjector.injectMembers(bookActivity);
  }

  public static final class Builder {
    private BookPresenterModule bookPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    public BookComponent build() {  
      // Both inputs are required; a missing one fails here with an IllegalStateException that
      // names its class, instead of failing later during injection.
      if (bookPresenterModule == null) {
        throw new IllegalStateException(BookPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookComponent(this);
    }

    public Builder bookPresenterModule(BookPresenterModule bookPresenterModule) {  
      // Null is rejected by the setter, so the checks in build() only catch a setter that was
      // never called.
      this.bookPresenterModule = Preconditions.checkNotNull(bookPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      // A null repository from the parent component fails on each get() call, since the result is
      // not cached.
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
