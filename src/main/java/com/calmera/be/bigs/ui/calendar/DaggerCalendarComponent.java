/*
 * Wires the calendar screen's object graph: the builder collects a CalendarPresenterModule and a
 * DataRepositoryComponent, and initialize chains providers built from them into a presenter
 * factory and then into the activity's members injector. inject(CalendarActivity) is the only
 * entry point and hands the activity to that injector. The repository comes from the parent
 * component through a small adapter provider that rejects a null result.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarComponent implements CalendarComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<CalendarContact.View> provideGalleryContractViewProvider;

  private MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

  private Provider<CalendarPresenter> calendarPresenterProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private MembersInjector<CalendarActivity> calendarActivityMembersInjector;

  private DaggerCalendarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory below needs this injector and the three providers, and the activity
    // injector needs the presenter factory, so reordering these assignments would pass null
    // references into create().
    this.calendarPresenterMembersInjector = CalendarPresenter_MembersInjector.create();

    this.getDataManagerProvider =
        new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
            builder.dataRepositoryComponent);

    this.provideGalleryContractViewProvider =
        CalendarPresenterModule_ProvideGalleryContractViewFactory.create(
            builder.calendarPresenterModule);

    this.provideSchedulerProvider =
        CalendarPresenterModule_ProvideSchedulerProviderFactory.create(
            builder.calendarPresenterModule);

    // No caching wrapper is applied, so each request for a presenter builds a new one.
    this.calendarPresenterProvider =
        CalendarPresenter_Factory.create(
            calendarPresenterMembersInjector,
            getDataManagerProvider,
            provideGalleryContractViewProvider,
            provideSchedulerProvider);

    this.calendarActivityMembersInjector =
        CalendarActivity_MembersInjector.create(calendarPresenterProvider);
  }

  @Override
  public void inject(CalendarActivity calendarActivity) {
    calendarActivityMembersInjector.injectMembers(calendarActivity);
  }

  public static final class Builder {
    private CalendarPresenterModule calendarPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    public CalendarComponent build() {
      // Both parts are required; a missing one fails here with an IllegalStateException naming the
      // missing class, not later during injection.
      if (calendarPresenterModule == null) {
        throw new IllegalStateException(
            CalendarPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarComponent(this);
    }

    public Builder calendarPresenterModule(CalendarPresenterModule calendarPresenterModule) {
      // Null arguments are rejected at the setter, so build() sees null only when a setter was
      // never called.
      this.calendarPresenterModule = Preconditions.checkNotNull(calendarPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Bridges the parent component's getDataManager() to a Provider, calling it on each get() rather
   * than keeping the result.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager
      implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(
        DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
