// Stand-in for MPAndroidChart 3.0's PieChart: draws the slices of its PieData with their values
// and labels, grows them in with animateY, and moves a tapped slice out.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends View {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mUsePercentValues;
    /** Extra space around the pie, in dp: left, top, right, bottom. */
    private final float[] mExtraOffsets = new float[4];
    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    private float mRotationAngle = 270f;
    private boolean mHighlightPerTap = true;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    /** Index of the slice moved out, or -1. */
    private int mHighlighted = -1;
    /** Share of each slice's angle drawn so far, 0..1, while animateY runs. */
    private float mPhaseY = 1f;
    private ValueAnimator mAnimator;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private float mDownX;
    private float mDownY;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setColor(Color.WHITE);
        mLabelPaint.setTextSize(sp(13f));
        mInfoPaint.setColor(Color.BLACK);
        mInfoPaint.setTextSize(sp(9f));
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    /** Writes each value as its share of the total, in percent, instead of as it is. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mLabelPaint.setColor(color);
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        mLabelPaint.setTextSize(sp(size));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Highlights the slice of the first Highlight given; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        mHighlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** Grows the slices from nothing to their full angle over durationMillis. */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = Easing.ease(easing, (Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        mPhaseY = 0f;
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSet() == null || mData.getDataSet().getEntries().isEmpty()) {
            mInfoPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }

        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]);
        float lineHeight = mInfoPaint.getFontSpacing();
        if (mLegend.isEnabled()) {
            // The legend row sits under the pie.
            float y = bottom - mInfoPaint.descent();
            float x = left;
            mInfoPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < entries.size(); i++) {
                float box = mInfoPaint.getTextSize();
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawRect(x, y - box, x + box, y, mSlicePaint);
                x += box * 1.5f;
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                canvas.drawText(label, x, y, mInfoPaint);
                x += mInfoPaint.measureText(label) + box;
            }
            bottom -= lineHeight * 1.5f;
        }
        if (mDescription.isEnabled()) {
            mInfoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), mInfoPaint);
        }

        // The selection shift is kept free all round so a moved-out slice stays inside the view.
        float shift = dp(set.getSelectionShift());
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        mRadius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        if (mRadius <= 0f || total == 0f) {
            return;
        }
        float gapAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseY;
            float r = i == mHighlighted ? mRadius + shift : mRadius;
            mOval.set(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            mSlicePaint.setColor(set.getColor(i));
            float drawn = entries.size() > 1 ? sweep - gapAngle : sweep;
            if (drawn > 0f) {
                float start = entries.size() > 1 ? angle + gapAngle / 2f : angle;
                canvas.drawArc(mOval, start, drawn, true, mSlicePaint);
            }
            angle += sweep;
        }
        // Only a white disc of half the radius is drawn for the hole. MPAndroidChart by default
        // also draws a translucent ring just outside its hole, which this stub leaves out.
        if (mDrawHole) {
            mSlicePaint.setColor(Color.WHITE);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.5f, mSlicePaint);
        }

        // Values and labels at the middle of each slice: the value, and the label under it.
        mValuePaint.setColor(mData.getValueTextColor());
        mValuePaint.setTextSize(sp(mData.getValueTextSize()));
        IValueFormatter formatter = mData.getValueFormatter();
        float textRadius = mDrawHole ? mRadius * 0.75f : mRadius * 0.6f;
        angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float x = mCenterX + (float) (textRadius * Math.cos(mid));
            float y = mCenterY + (float) (textRadius * Math.sin(mid));
            boolean drawValue = mData.isDrawValuesEnabled();
            boolean drawLabel = mDrawEntryLabels && entry.getLabel() != null;
            if (drawValue) {
                float value = mUsePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, x, drawLabel ? y : y - (mValuePaint.ascent() + mValuePaint.descent()) / 2f, mValuePaint);
                y += mLabelPaint.getFontSpacing();
            }
            if (drawLabel) {
                canvas.drawText(entry.getLabel(), x, drawValue ? y : y - (mLabelPaint.ascent() + mLabelPaint.descent()) / 2f, mLabelPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    int index = sliceAt(event.getX(), event.getY());
                    // Tapping the moved-out slice, or outside the pie, puts it back.
                    mHighlighted = index == mHighlighted ? -1 : index;
                    invalidate();
                    performClick();
                }
                return true;
        }
        return true;
    }

    /** Index of the slice under the point, or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        if (mRadius <= 0f || Math.sqrt(dx * dx + dy * dy) > mRadius) {
            return -1;
        }
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseY;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
