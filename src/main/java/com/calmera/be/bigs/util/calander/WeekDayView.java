/*
 * Draws a fixed header row of seven weekday labels, each centred in one seventh of the view's
 * width. The height defaults to 30dp unless the parent's spec decides otherwise through
 * resolveSize. The width is always the size from the spec.
 */
package com.calmera.be.bigs.util.calander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Header row of the month calendar: the seven weekday names, Sunday first, in the same columns as
 * MonthDateView.
 */
public class WeekDayView extends View {
    /**
     * Index 0 is Sunday, so column i lines up with MonthDateView's column for Calendar.DAY_OF_WEEK
     * minus SUNDAY.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDefaultHeight;

    public WeekDayView(Context context) {
        this(context, null);
    }

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(48, 48, 48));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(mDefaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getWidth() / 7f;
        // Centres the text vertically on the row's middle line.
        float baseline = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            // Column centre example: with a 700px width, columnWidth is 100, so "三" (i = 3) is
            // drawn at x = 350, and Align.CENTER centres the glyph on that point.
            canvas.drawText(WEEK_DAYS[i], columnWidth * i + columnWidth / 2f, baseline, mPaint);
        }
    }
}
