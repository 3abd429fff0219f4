/*
 * Puts a CalendarPresenter from the given Provider into a CalendarActivity's mCalendarPresenter
 * field. injectMembers asks the provider for a new value on each call. The static helper does the
 * same for a given instance without the null check.
 */
package com.calmera.be.bigs.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarPresenter> mCalendarPresenterProvider;

  public CalendarActivity_MembersInjector(
      Provider<CalendarPresenter> mCalendarPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider can otherwise get
    // through here.
    assert mCalendarPresenterProvider != null;
    this.mCalendarPresenterProvider = mCalendarPresenterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<CalendarPresenter> mCalendarPresenterProvider) {
    return new CalendarActivity_MembersInjector(mCalendarPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCalendarPresenter = mCalendarPresenterProvider.get();
  }

  public static void injectMCalendarPresenter(
      CalendarActivity instance, Provider<CalendarPresenter> mCalendarPresenterProvider) {
    instance.mCalendarPresenter = mCalendarPresenterProvider.get();
  }
}
