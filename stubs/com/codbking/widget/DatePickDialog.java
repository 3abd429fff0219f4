// Stand-in for codbking's DatePickDialog: hands on to the platform's DatePickerDialog or
// TimePickerDialog, shows the picked value in the given format under the title, and reports it
// through OnSureLisener when confirmed.
package com.codbking.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog {

    private final Context mContext;
    private int mYearLimit;
    private String mTitle;
    private DateType mType = DateType.TYPE_YMD;
    private String mMessageFormat;
    private OnSureLisener mOnSureLisener;

    public DatePickDialog(Context context) {
        mContext = context;
    }

    /** Years selectable before and after the current one; 0 leaves the range open. */
    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(DateType type) {
        mType = type;
    }

    /** SimpleDateFormat pattern for the line that shows the current pick. */
    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        mOnSureLisener = listener;
    }

    public void show() {
        // Starts at now; the picked fields replace the matching ones of this calendar.
        final Calendar calendar = Calendar.getInstance();
        final AlertDialog dialog;
        if (mType == DateType.TYPE_HM) {
            dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    sure(calendar);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true) {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    super.onTimeChanged(view, hourOfDay, minute);
                    Calendar shown = (Calendar) calendar.clone();
                    shown.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    shown.set(Calendar.MINUTE, minute);
                    showMessage(this, shown);
                }
            };
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            calendar.set(year, month, dayOfMonth);
                            sure(calendar);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)) {
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                    super.onDateChanged(view, year, month, dayOfMonth);
                    Calendar shown = (Calendar) calendar.clone();
                    shown.set(year, month, dayOfMonth);
                    showMessage(this, shown);
                }
            };
            if (mYearLimit > 0) {
                Calendar min = (Calendar) calendar.clone();
                min.set(calendar.get(Calendar.YEAR) - mYearLimit, Calendar.JANUARY, 1, 0, 0, 0);
                Calendar max = (Calendar) calendar.clone();
                max.set(calendar.get(Calendar.YEAR) + mYearLimit, Calendar.DECEMBER, 31, 23, 59, 59);
                datePickerDialog.getDatePicker().setMinDate(min.getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            }
            dialog = datePickerDialog;
        }
        if (mTitle != null) {
            dialog.setTitle(mTitle);
        }
        showMessage(dialog, calendar);
        dialog.show();
    }

    private void showMessage(AlertDialog dialog, Calendar calendar) {
        if (mMessageFormat != null) {
            dialog.setMessage(new SimpleDateFormat(mMessageFormat, Locale.getDefault())
                    .format(calendar.getTime()));
        }
    }

    private void sure(Calendar calendar) {
        if (mOnSureLisener != null) {
            Date date = calendar.getTime();
            mOnSureLisener.onSure(date);
        }
    }
}
