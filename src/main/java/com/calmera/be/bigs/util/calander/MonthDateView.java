package com.calmera.be.bigs.util.calander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of six weeks, Sunday first (matching WeekDayView). Days in the normal, lack
 * (absent) and repair (made-up) lists are drawn on a coloured circle. The shown month starts at
 * the current one and moves with onLeftClick/onRightClick; mSelMonth is 0-based like
 * Calendar.MONTH.
 */
public class MonthDateView extends View {
    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;

    public static final int COLOR_NORMAL = Color.rgb(139, 195, 74);
    public static final int COLOR_LACK = Color.rgb(244, 67, 54);
    public static final int COLOR_REPAIR = Color.rgb(255, 152, 0);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = Color.rgb(48, 48, 48);
    private final int mDefaultRowHeight;

    private int mSelYear;
    private int mSelMonth;

    private List<Integer> daysNormalList = new ArrayList<>();
    private List<Integer> daysLackList = new ArrayList<>();
    private List<Integer> daysRepairList = new ArrayList<>();

    private TextView mTextView;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        mSelYear = calendar.get(Calendar.YEAR);
        mSelMonth = calendar.get(Calendar.MONTH);

        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mDefaultRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(mDefaultRowHeight * NUM_ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / (float) NUM_COLUMNS;
        float rowHeight = getHeight() / (float) NUM_ROWS;
        float radius = Math.min(columnWidth, rowHeight) / 2f * 0.8f;

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mSelYear, mSelMonth, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar.SUNDAY is 1, so a month starting on Sunday begins in column 0.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

        for (int day = 1; day <= daysInMonth; day++) {
            int cell = firstColumn + day - 1;
            float cx = columnWidth * (cell % NUM_COLUMNS) + columnWidth / 2f;
            float cy = rowHeight * (cell / NUM_COLUMNS) + rowHeight / 2f;

            int circleColor = 0;
            if (daysNormalList.contains(day)) {
                circleColor = COLOR_NORMAL;
            } else if (daysLackList.contains(day)) {
                circleColor = COLOR_LACK;
            } else if (daysRepairList.contains(day)) {
                circleColor = COLOR_REPAIR;
            }
            if (circleColor != 0) {
                mCirclePaint.setColor(circleColor);
                canvas.drawCircle(cx, cy, radius, mCirclePaint);
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(mTextColor);
            }
            float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(day), cx, baseline, mTextPaint);
        }
    }

    /**
     * The lists are kept by reference, so later changes by the caller show at the next draw.
     */
    public void setDaysNromalList(List<Integer> daysNormalList) {
        this.daysNormalList = daysNormalList;
        invalidate();
    }

    public void setDaysLackList(List<Integer> daysLackList) {
        this.daysLackList = daysLackList;
        invalidate();
    }

    public void setDaysRepairList(List<Integer> daysRepairList) {
        this.daysRepairList = daysRepairList;
        invalidate();
    }

    /**
     * The given view shows the year and month on display, e.g. "2017年3月", and follows each
     * month change.
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
        updateTitle();
    }

    /**
     * Moves to the previous month, across the year boundary when needed.
     */
    public void onLeftClick() {
        if (mSelMonth == Calendar.JANUARY) {
            mSelMonth = Calendar.DECEMBER;
            mSelYear--;
        } else {
            mSelMonth--;
        }
        updateTitle();
        invalidate();
    }

    /**
     * Moves to the next month, across the year boundary when needed.
     */
    public void onRightClick() {
        if (mSelMonth == Calendar.DECEMBER) {
            mSelMonth = Calendar.JANUARY;
            mSelYear++;
        } else {
            mSelMonth++;
        }
        updateTitle();
        invalidate();
    }

    private void updateTitle() {
        if (mTextView != null) {
            mTextView.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /**
     * @return the month on display, 0-based (January is 0)
     */
    public int getmSelMonth() {
        return mSelMonth;
    }
}
