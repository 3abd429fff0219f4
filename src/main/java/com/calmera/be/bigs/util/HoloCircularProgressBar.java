/*
 * Draws a stroked ring each pass: the unfilled part in the background colour from the progress end
 * back round to the top, then the filled part clockwise from the top, then an optional marker tick
 * and thumb dot. Radius and bounds are worked out again in every onDraw from the smaller side of
 * the view. Setters store the value, rebuild the paints when colour or width change, and
 * invalidate so the view redraws.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring drawn over the view's background. Progress runs from 0 to 1 clockwise,
 * starting at the top. A thumb dot can mark the end of the arc and a marker tick the start.
 */
public class HoloCircularProgressBar extends View {
    /**
     * Kept within 0 to 1 by setProgress.
     */
    private float mProgress = 0f;
    /**
     * Ring width in pixels; the thumb radius equals it and the marker stroke is half of it.
     */
    private int mWheelSize = 10;
    private int mProgressColor = Color.CYAN;
    private int mProgressBackgroundColor = Color.GREEN;
    private boolean mThumbEnabled = true;
    private boolean mMarkerEnabled = true;

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    public HoloCircularProgressBar(Context context) {
        super(context);
        updatePaints();
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        updatePaints();
    }

    /**
     * The paints take field values only here, so setters that change width or colours must call
     * this before invalidate.
     */
    private void updatePaints() {
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mWheelSize);
        mProgressPaint.setColor(mProgressColor);

        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mWheelSize);
        mBackgroundPaint.setColor(mProgressBackgroundColor);

        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(mProgressColor);

        mMarkerPaint.setStyle(Paint.Style.STROKE);
        mMarkerPaint.setStrokeWidth(mWheelSize / 2f);
        mMarkerPaint.setColor(mProgressColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The thumb is twice the ring width, so the ring moves inwards to leave it room.
        float inset = mThumbEnabled ? mWheelSize : mWheelSize / 2f;
        // E.g. a 200 x 100 view with width 10 and thumb on: radius = 50 - 10 = 40, the stroke
        // reaches 45 and the thumb 50, the view's edge.
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        // A view smaller than the inset leaves nothing to draw.
        if (radius <= 0) {
            return;
        }
        mCircleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float sweep = 360f * mProgress;
        // drawArc measures angles clockwise from three o'clock, so -90 is the top; at progress
        // 0.25 the sweep is 90, the filled arc covers the top-right quarter and the background the
        // other 270 degrees.
        canvas.drawArc(mCircleBounds, -90f + sweep, 360f - sweep, false, mBackgroundPaint);
        canvas.drawArc(mCircleBounds, -90f, sweep, false, mProgressPaint);

        if (mMarkerEnabled) {
            // The tick crosses the ring at the top, from mWheelSize outside the radius to
            // mWheelSize inside.
            canvas.drawLine(cx, cy - radius - mWheelSize, cx, cy - radius + mWheelSize, mMarkerPaint);
        }
        if (mThumbEnabled) {
            // Same angle as the arc's end; at progress 0.25 it is 0 radians, placing the thumb at
            // (cx + radius, cy), and since screen y grows downwards this follows the clockwise
            // arc.
            double angle = Math.toRadians(sweep - 90f);
            float tx = cx + (float) (radius * Math.cos(angle));
            float ty = cy + (float) (radius * Math.sin(angle));
            canvas.drawCircle(tx, ty, mWheelSize, mThumbPaint);
        }
    }

    /**
     * @param progress from 0 (empty) to 1 (full ring); values outside are clamped
     */
    public void setProgress(float progress) {
        // E.g. 1.3 becomes 1 and -0.2 becomes 0.
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setThumbEnabled(boolean enabled) {
        mThumbEnabled = enabled;
        invalidate();
    }

    public void setMarkerEnabled(boolean enabled) {
        mMarkerEnabled = enabled;
        invalidate();
    }

    /**
     * @param size ring width in pixels
     */
    public void setWheelSize(int size) {
        // onDraw also reads this width for the inset and thumb, so a wider ring has a smaller
        // radius.
        mWheelSize = size;
        updatePaints();
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        updatePaints();
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        mProgressBackgroundColor = color;
        updatePaints();
        invalidate();
    }
}
