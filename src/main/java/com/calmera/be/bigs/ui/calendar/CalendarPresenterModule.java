/*
 * Supplies the calendar view given at construction and the shared scheduler provider instance to
 * the calendar component's graph.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarPresenterModule {
    private final CalendarContact.View mView;

    public CalendarPresenterModule(CalendarContact.View view) {
        mView = view;
    }

    @Provides
    CalendarContact.View provideGalleryContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
