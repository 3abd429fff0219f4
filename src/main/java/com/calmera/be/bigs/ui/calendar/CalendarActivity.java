/*
 * Shows the monthly check-in calendar: onCreate sets the layout, reuses or adds a CalendarFragment
 * in contentFrame, and then builds the calendar component. That component gets a presenter module
 * wrapping the fragment and the application's data component, and it fills mCalendarPresenter
 * through inject(this).
 */
package com.calmera.be.bigs.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

/**
 * Hosts CalendarFragment, the monthly check-in calendar, in contentFrame.
 */
public class CalendarActivity extends BaseNoNavigationActivity {

    protected static final String TAG = "CalendarActivity";
    /**
     * Stays null until inject(this) runs at the end of onCreate.
     */
    @Inject
    CalendarPresenter mCalendarPresenter;

    /**
     * A plain explicit intent with no extras, so the screen needs no input from its caller.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CalendarActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // book_act must contain contentFrame, because the fragment lookup and the add below both
        // target that id.
        setContentView(R.layout.book_act);
        CalendarFragment mainFragment = (CalendarFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when the frame is empty.
        if (mainFragment == null) {
            mainFragment = CalendarFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // The fragment is the presenter's view, so injection follows the lookup above.
        DaggerCalendarComponent.builder()
                .calendarPresenterModule(new CalendarPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
    }
}
