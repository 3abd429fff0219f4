/*
 * Builds a new CalendarPresenter on each get() by pulling the repository, view and scheduler
 * provider from their providers, then running the members injector on that instance. The order is
 * constructor injection first, then setupListener through injectMembers. Nothing is cached here,
 * so two get() calls yield two separate presenters, each subscribing its own view link.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CalendarContact.View> calendarViewProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CalendarContact.View> calendarViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // shows up later as a NullPointerException inside get().
    assert calendarPresenterMembersInjector != null;
    this.calendarPresenterMembersInjector = calendarPresenterMembersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert calendarViewProvider != null;
    this.calendarViewProvider = calendarViewProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CalendarPresenter get() {
    // injectMembers returns the same instance after injecting it, so the caller receives a
    // presenter whose setupListener has already run.
    return MembersInjectors.injectMembers(
        calendarPresenterMembersInjector,
        new CalendarPresenter(
            dataRepositoryProvider.get(), calendarViewProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CalendarContact.View> calendarViewProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CalendarPresenter_Factory(
        calendarPresenterMembersInjector,
        dataRepositoryProvider,
        calendarViewProvider,
        schedulerProvider);
  }
}
