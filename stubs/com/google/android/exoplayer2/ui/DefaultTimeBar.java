// Stand-in for ExoPlayer 2's DefaultTimeBar: a horizontal bar drawn with the played, buffered and
// unplayed parts and a round scrubber that the user drags to seek.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A time bar: a thin bar centred in a taller touch area.
 */
public class DefaultTimeBar extends View implements TimeBar {

    private static final int BAR_HEIGHT_DP = 4;
    private static final int TOUCH_TARGET_HEIGHT_DP = 26;
    private static final int SCRUBBER_DIAMETER_DP = 12;
    private static final int SCRUBBER_DRAGGED_DIAMETER_DP = 16;

    private static final int PLAYED_COLOR = 0xFFFFFFFF;
    private static final int BUFFERED_COLOR = 0xCCFFFFFF;
    private static final int UNPLAYED_COLOR = 0x33FFFFFF;

    private final Rect progressBar = new Rect();
    private final Paint playedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint unplayedPaint = new Paint();
    private final Paint scrubberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;
    private final int touchTargetHeight;
    private final int scrubberRadius;
    private final int scrubberDraggedRadius;

    private OnScrubListener listener;
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    /**
     * Sizes and colours are fixed here, while the library's DefaultTimeBar also reads them, such
     * as bar height and played colour, from layout attributes; this stub only passes those
     * attributes on to View.
     */
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = dpToPx(density, BAR_HEIGHT_DP);
        touchTargetHeight = dpToPx(density, TOUCH_TARGET_HEIGHT_DP);
        scrubberRadius = dpToPx(density, SCRUBBER_DIAMETER_DP) / 2;
        scrubberDraggedRadius = dpToPx(density, SCRUBBER_DRAGGED_DIAMETER_DP) / 2;
        playedPaint.setColor(PLAYED_COLOR);
        bufferedPaint.setColor(BUFFERED_COLOR);
        unplayedPaint.setColor(UNPLAYED_COLOR);
        scrubberPaint.setColor(PLAYED_COLOR);
        // The view takes focus, but this stub handles no keys, unlike the library's time bar,
        // which moves the position on left and right key presses.
        setFocusable(true);
    }

    @Override
    public void setListener(OnScrubListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (scrubbing && duration <= 0) {
            stopScrubbing(true);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? touchTargetHeight
                : heightMode == MeasureSpec.EXACTLY ? heightSize
                : Math.min(touchTargetHeight, heightSize);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // The scrubber may reach both ends, so the bar is inset by its dragged radius.
        int barTop = (height - barHeight) / 2;
        progressBar.set(getPaddingLeft() + scrubberDraggedRadius, barTop,
                width - getPaddingRight() - scrubberDraggedRadius, barTop + barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = progressBar.left;
        int right = progressBar.right;
        int top = progressBar.top;
        int bottom = progressBar.bottom;
        if (duration <= 0 || right <= left) {
            canvas.drawRect(left, top, right, bottom, unplayedPaint);
            return;
        }
        int bufferedX = xForPosition(bufferedPosition);
        int playedX = xForPosition(scrubbing ? scrubPosition : position);
        canvas.drawRect(Math.max(bufferedX, playedX), top, right, bottom, unplayedPaint);
        if (bufferedX > playedX) {
            canvas.drawRect(playedX, top, bufferedX, bottom, bufferedPaint);
        }
        canvas.drawRect(left, top, playedX, bottom, playedPaint);
        int radius = scrubbing || isFocused() ? scrubberDraggedRadius : scrubberRadius;
        if (isEnabled()) {
            canvas.drawCircle(playedX, progressBar.centerY(), radius, scrubberPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (x >= progressBar.left - scrubberDraggedRadius
                        && x <= progressBar.right + scrubberDraggedRadius) {
                    startScrubbing(positionForX(x));
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = positionForX(x);
                    invalidate();
                    if (listener != null) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startScrubbing(long startPosition) {
        scrubbing = true;
        scrubPosition = startPosition;
        setPressed(true);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        if (listener != null) {
            listener.onScrubStart(this, scrubPosition);
        }
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        if (listener != null) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }

    private long positionForX(float x) {
        float fraction = (x - progressBar.left) / Math.max(1, progressBar.width());
        fraction = Math.max(0f, Math.min(1f, fraction));
        return (long) (fraction * duration);
    }

    private int xForPosition(long positionMs) {
        long clamped = Math.max(0, Math.min(duration, positionMs));
        return progressBar.left + (int) (progressBar.width() * clamped / duration);
    }

    private static int dpToPx(float density, int dps) {
        return (int) (dps * density + 0.5f);
    }
}
