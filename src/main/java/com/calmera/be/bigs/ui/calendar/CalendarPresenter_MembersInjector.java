/*
 * Performs the presenter's method injection by calling setupListener, rejecting a null instance
 * with a NullPointerException.
 */
package com.calmera.be.bigs.ui.calendar;

import dagger.MembersInjector;

public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
    @Override
    public void injectMembers(CalendarPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListener();
    }

    public static MembersInjector<CalendarPresenter> create() {
        return new CalendarPresenter_MembersInjector();
    }

    /**
     * Static form that calls setupListener directly, without the null check.
     */
    public static void injectSetupListener(CalendarPresenter instance) {
        instance.setupListener();
    }
}
