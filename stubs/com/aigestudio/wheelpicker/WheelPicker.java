// Stand-in for aigestudio's WheelPicker: a wheel of text items that scrolls by drag, fling or
// tap, settles with one item in the middle, and reports the settled item through
// OnWheelChangeListener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /** Rows shown at once; the middle one is the selected item. */
    private static final int VISIBLE_ITEMS = 7;

    public interface OnWheelChangeListener {
        /** The wheel moved; offset is its scroll distance from the first item, in pixels. */
        void onWheelScrolled(int offset);

        /** The wheel settled with this item in the middle. */
        void onWheelSelected(int position);

        /** One of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SCROLLING. */
        void onWheelScrollStateChanged(int state);
    }

    private List<?> mData = new ArrayList<>();
    private OnWheelChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private final int mItemHeight;

    /** Scroll distance from the first item, in pixels; item i is centred at i * mItemHeight. */
    private int mOffset;
    private int mState = SCROLL_STATE_IDLE;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    /** Moves the wheel along mScroller each frame, then settles and reports the item. */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                moveTo(mScroller.getCurrY());
                postOnAnimation(this);
            } else {
                moveTo(nearestItemOffset(mOffset));
                setState(SCROLL_STATE_IDLE);
                if (mListener != null) {
                    mListener.onWheelSelected(mOffset / mItemHeight);
                }
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = config.getScaledMaximumFlingVelocity();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mItemHeight = (int) (mPaint.getTextSize() * 2.5f);
    }

    /**
     * Shows these items, written with toString(). The list is kept, not copied, so a caller that
     * refills it calls setData again to show the change. The selection stays if it is still in
     * range and otherwise moves to the last item.
     */
    public void setData(List data) {
        mData = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(Math.round(mOffset / (float) mItemHeight));
        requestLayout();
    }

    /** Moves the wheel to this item at once, without calling the listener. */
    public void setSelectedItemPosition(int position) {
        int max = Math.max(0, mData.size() - 1);
        position = Math.max(0, Math.min(position, max));
        mScroller.forceFinished(true);
        removeCallbacks(mScrollRunnable);
        setState(SCROLL_STATE_IDLE);
        mOffset = position * mItemHeight;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (Object item : mData) {
            widest = Math.max(widest, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        // Always seven rows tall plus padding in this stub; the library's WheelPicker lets the
        // count be changed with setVisibleItemCount.
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = mItemHeight / 2f;
        // This stub always draws the two lines round the middle row, while the library draws its
        // indicator only after setIndicator(true).
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mLinePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mLinePaint);
        float textOffset = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int first = (int) Math.floor((mOffset - centerY) / mItemHeight);
        int last = (int) Math.ceil((mOffset + centerY) / mItemHeight);
        for (int i = Math.max(0, first); i <= Math.min(last, mData.size() - 1); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            // Rows fade and shrink towards the edges of the wheel.
            float distance = Math.min(1f, Math.abs(y - centerY) / centerY);
            mPaint.setColor(Math.abs(y - centerY) < half ? Color.BLACK : Color.GRAY);
            mPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.save();
            float scale = 1f - 0.3f * distance;
            canvas.scale(scale, scale, centerX, y);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + textOffset, mPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                removeCallbacks(mScrollRunnable);
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    setState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    moveTo(mOffset + (int) (mLastY - event.getY()));
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        // Ends on a whole item.
                        mScroller.setFinalY(nearestItemOffset(mScroller.getFinalY()));
                    } else {
                        mScroller.startScroll(0, mOffset, 0, nearestItemOffset(mOffset) - mOffset);
                    }
                } else {
                    // A tap moves the tapped row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int target = nearestItemOffset(mOffset + (int) (event.getY() - centerY));
                    mScroller.startScroll(0, mOffset, 0, target - mOffset);
                }
                startScrolling();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mScroller.startScroll(0, mOffset, 0, nearestItemOffset(mOffset) - mOffset);
                startScrolling();
                return true;
        }
        return true;
    }

    private void moveTo(int offset) {
        offset = Math.max(0, Math.min(offset, maxOffset()));
        if (offset != mOffset) {
            mOffset = offset;
            if (mListener != null) {
                mListener.onWheelScrolled(mOffset);
            }
            invalidate();
        }
    }

    private int maxOffset() {
        return Math.max(0, mData.size() - 1) * mItemHeight;
    }

    private int nearestItemOffset(int offset) {
        int position = Math.round(offset / (float) mItemHeight);
        position = Math.max(0, Math.min(position, Math.max(0, mData.size() - 1)));
        return position * mItemHeight;
    }

    private void startScrolling() {
        recycleVelocityTracker();
        setState(SCROLL_STATE_SCROLLING);
        removeCallbacks(mScrollRunnable);
        postOnAnimation(mScrollRunnable);
    }

    private void setState(int state) {
        if (state != mState) {
            mState = state;
            if (mListener != null) {
                mListener.onWheelScrollStateChanged(state);
            }
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
