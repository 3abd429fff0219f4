/*
 * A Dagger component in FragmentScope that takes its dependencies from DataRepositoryComponent and
 * CalendarPresenterModule and injects CalendarActivity.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = CalendarPresenterModule.class)
public interface CalendarComponent {

    void inject(CalendarActivity activity);
}
