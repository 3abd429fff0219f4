/*
 * Pairs the calendar's view and presenter interfaces. The view takes presenter results through
 * setRecord.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.CalendarInfo;

public class CalendarContact {

    interface View extends BaseView<CalendarPresenter> {

        void setRecord(CalendarInfo calendarInfo);

    }

    interface Presenter extends BasePresenter {

    }

}
