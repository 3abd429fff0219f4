/*
 * Shows a month calendar of check-in records and the hour totals below it. The presenter supplies
 * one month's records through setRecord. setRecord sorts each displayed record's day of month into
 * normal, lack or repair lists by status, and hands the lists to the MonthDateView. The presenter
 * must be set through setPresenter before onResume. onResume and the previous and next buttons all
 * clear the three lists and then ask the presenter for the month selected in the MonthDateView.
 * onDestroyView unbinds the views and unsubscribes the presenter.
 */
package com.calmera.be.bigs.ui.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.CalendarInfo;
import com.calmera.be.bigs.util.calander.MonthDateView;
import com.calmera.be.bigs.util.calander.WeekDayView;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends Fragment implements CalendarContact.View {

    @Bind(R.id.pre_month)
    ImageView preMonth;
    @Bind(R.id.text_year)
    TextView textYear;
    @Bind(R.id.next_month)
    ImageView nextMonth;
    @Bind(R.id.ll_title)
    RelativeLayout llTitle;
    @Bind(R.id.week)
    WeekDayView week;
    @Bind(R.id.month)
    MonthDateView month;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.lack_cirlce)
    ImageView lackCirlce;
    @Bind(R.id.ll_lack)
    LinearLayout llLcak;
    @Bind(R.id.repair_cirlce)
    ImageView repairCirlce;
    @Bind(R.id.ll_repair)
    LinearLayout llRepair;
    @Bind(R.id.total_hours)
    TextView totalHours;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.lack_text)
    TextView lackText;
    @Bind(R.id.repair_text)
    TextView repairText;

    /**
     * Day-of-month numbers grouped by record outcome. They belong to the fragment and are refilled
     * for each requested month.
     */
    private List<Integer> daysNormalList = new ArrayList<>();
    private List<Integer> daysLackList = new ArrayList<>();
    private List<Integer> daysRepairList = new ArrayList<>();

    private CalendarPresenter mPresenter;


    /**
     * The fragment carries an empty argument Bundle and reads nothing from it.
     */
    public static CalendarFragment newInstance() {
        Bundle bundle = new Bundle();
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(CalendarPresenter presenter) {
        // The presenter is supplied from outside. onResume, the month buttons and onDestroyView
        // all call it without a null check.
        mPresenter = presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_frag, container, false);
        // Views must be bound before initView, because initView sets a listener on ivClose.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Requests the month shown by the calendar view. Its month counts from 0 like Calendar.MONTH,
     * so one is added to request months 1–12, e.g. March is 2 and is sent as 3.
     */
    @Override
    public void onResume() {
        super.onResume();
        daysLackList.clear();
        daysNormalList.clear();
        daysRepairList.clear();
        mPresenter.getCheckInRecordList(month.getmSelYear(), month.getmSelMonth()+1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unsubscribing here comes after the views are unbound, in the same teardown step.
        mPresenter.unsubscribe();
    }



    /**
     * The lists keep growing across calls and are emptied by onResume and the month buttons before
     * they request a month.
     */
    @Override
    public void setRecord(CalendarInfo calendarInfo) {
        // Every record is checked, but only records whose display value is not 0 are placed on the
        // calendar.
        List<CalendarInfo.RecordsBean> calendarList = calendarInfo.records;
        // When isTeacher is 1 the repair label reads 代课. Any other value gives 补课.
        if (calendarInfo.isTeacher == 1) {
            repairText.setText("代课");
        } else {
            repairText.setText("补课");
        }
        for (CalendarInfo.RecordsBean calendar : calendarList) {
            if (calendar.display != 0) {
                // The day is taken from the last two characters of lessonDate. For example, a
                // value ending in "05" gives "05", and Integer.valueOf turns that into 5.
                String time = calendar.lessonDate;
                String day;
                if (time.substring(time.length()-2).equals("0")) {
                    day = time.substring(time.length()-1);
                } else {
                    day = time.substring(time.length()-2);
                }
                // Integer.valueOf throws NumberFormatException if those characters are not digits.
                int day_num = Integer.valueOf(day);
                if (calendarInfo.isTeacher == 1) {
                    // For teachers, status 4 marks repair, 1 marks normal, and 8, 16 or 32 mark
                    // lack. Any other status puts the day in no list.
                    switch (calendar.status) {
                        case 4:
                            daysRepairList.add(day_num);
                            break;
                        case 1:
                            daysNormalList.add(day_num);
                            break;
                        case 8:
                            daysLackList.add(day_num);
                            break;
                        case 16:
                            daysLackList.add(day_num);
                            break;
                        case 32:
                            daysLackList.add(day_num);
                            break;
                    }
                } else {
                    // For other users, status 256 marks repair, 1 marks normal and 128 marks lack.
                    // Other statuses are left off the calendar.
                    switch (calendar.status) {
                        case 256:
                            daysRepairList.add(day_num);
                            break;
                        case 1:
                            daysNormalList.add(day_num);
                            break;
                        case 128:
                            daysLackList.add(day_num);
                            break;
                    }
                }
            }
        }
        if (calendarInfo.isTeacher == 1) {
            // Teachers see only the month's total hours. Other users also see surplusHours.
            totalHours.setText("本月累计 " + calendarInfo.totalHours + " 课时");
        } else {
            totalHours.setText("本月使用 " + calendarInfo.totalHours + " 课时     剩余 " + calendarInfo.surplusHours + "课时");
        }

        // The same list objects are passed in on each call, after the loop has filled them for
        // this record set.
        month.setDaysNromalList(daysNormalList);
        month.setDaysLackList(daysLackList);
        month.setDaysRepairList(daysRepairList);
        month.setTextView(textYear);
        // The listeners are set again on every setRecord, and each call replaces the previous
        // listener.
        preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selection moves first, so the year and month read below are the new
                // ones.
                month.onLeftClick();
                daysLackList.clear();
                daysNormalList.clear();
                daysRepairList.clear();
                // Passes the selected month plus one, the same offset onResume applies.
                mPresenter.getCheckInRecordList(month.getmSelYear(), month.getmSelMonth()+1);

            }
        });
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same steps as the previous-month button, moving forward one month instead.
                month.onRightClick();
                daysLackList.clear();
                daysNormalList.clear();
                daysRepairList.clear();
                mPresenter.getCheckInRecordList(month.getmSelYear(), month.getmSelMonth()+1);
            }
        });
    }
}
