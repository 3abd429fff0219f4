// Stand-in for selrolia's CoverFlowView: shows the adapter's items side by side, the one in the
// middle full size and on top, the others smaller behind it. A horizontal drag or fling moves
// the row; it settles with one item on top and reports that item to OnViewOnTopListener.
package com.selrolia.coverflowview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class CoverFlowView extends ViewGroup {

    public interface OnViewOnTopListener {
        /** The item at position has settled in the middle, on top. */
        void viewOnTop(int position, View itemView);
    }

    /** Items shown at once (odd): the top one and as many on each side. */
    private static final int VISIBLE_VIEWS = 3;
    /** How much smaller each step away from the middle makes an item. */
    private static final float SCALE_STEP = 0.25f;

    private ACoverFlowAdapter mAdapter;
    private OnViewOnTopListener mOnViewOnTopListener;
    /** Holders on screen, by adapter position. */
    private final SparseArray<ACoverFlowAdapter.ViewHolder> mActive = new SparseArray<>();
    private final List<ACoverFlowAdapter.ViewHolder> mRecycled = new ArrayList<>();
    /** The adapter position in the middle; fractional while the row moves. */
    private float mOffset;
    /** Position last reported on top, or -1 when the next settle must report again. */
    private int mReportedTop = -1;
    private Integer[] mDrawOrder = new Integer[0];

    private ValueAnimator mAnimator;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    private final ACoverFlowAdapter.DataSetObserver mObserver = new ACoverFlowAdapter.DataSetObserver() {
        @Override
        public void onChanged() {
            recycleAll();
            mOffset = clamp(mOffset);
            mReportedTop = -1;
            requestLayout();
        }
    };

    public CoverFlowView(Context context) {
        this(context, null);
    }

    public CoverFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(ACoverFlowAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mObserver);
        }
        recycleAll();
        mRecycled.clear();
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerObserver(mObserver);
        }
        mOffset = clamp(mOffset);
        mReportedTop = -1;
        requestLayout();
    }

    /** Brings position to the top, moving there if smooth, or at once. */
    public void setSelection(int position, boolean smooth) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mReportedTop = -1;
        if (smooth) {
            settleTo(position);
        } else {
            mOffset = clamp(position);
            requestLayout();
        }
    }

    public void setOnViewOnTopListener(OnViewOnTopListener listener) {
        mOnViewOnTopListener = listener;
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private float clamp(float offset) {
        return Math.max(0f, Math.min(offset, Math.max(0, getCount() - 1)));
    }

    /** Distance between the centres of neighbouring items. */
    private float getSpacing() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) VISIBLE_VIEWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            measureItem(getChildAt(i));
        }
    }

    /** An item may take half the width and the full height. */
    private void measureItem(View child) {
        int maxWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int maxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        LayoutParams lp = child.getLayoutParams();
        child.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), 0, lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST), 0, lp.height));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getCount();
        // Items within VISIBLE_VIEWS / 2 + 1 steps of the middle are on screen.
        int reach = VISIBLE_VIEWS / 2 + 1;
        for (int i = mActive.size() - 1; i >= 0; i--) {
            int position = mActive.keyAt(i);
            if (position >= count || Math.abs(position - mOffset) >= reach) {
                ACoverFlowAdapter.ViewHolder holder = mActive.valueAt(i);
                mActive.removeAt(i);
                removeViewInLayout(holder.itemView);
                mRecycled.add(holder);
            }
        }
        int first = Math.max(0, (int) Math.ceil(mOffset - reach + 0.001f));
        int last = Math.min(count - 1, (int) Math.floor(mOffset + reach - 0.001f));
        for (int position = first; position <= last; position++) {
            if (mActive.get(position) == null) {
                ACoverFlowAdapter.ViewHolder holder = mRecycled.isEmpty()
                        ? mAdapter.onCreateViewHolder(this, 0) : mRecycled.remove(mRecycled.size() - 1);
                mAdapter.onBindViewHolder(holder, position);
                LayoutParams lp = holder.itemView.getLayoutParams();
                addViewInLayout(holder.itemView, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
                measureItem(holder.itemView);
                mActive.put(position, holder);
            }
        }

        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float spacing = getSpacing();
        for (int i = 0; i < mActive.size(); i++) {
            float distance = mActive.keyAt(i) - mOffset;
            View child = mActive.valueAt(i).itemView;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = Math.round(centerX + distance * spacing - w / 2f);
            int top = Math.round(centerY - h / 2f);
            child.layout(left, top, left + w, top + h);
            float scale = Math.max(0f, 1f - SCALE_STEP * Math.abs(distance));
            child.setScaleX(scale);
            child.setScaleY(scale);
            // The outermost items fade out as they leave.
            child.setAlpha(Math.max(0f, Math.min(1f, reach - Math.abs(distance))));
        }
        updateDrawOrder();
        reportTopIfSettled();
    }

    /** Draws the items farthest from the middle first, so the top one covers the rest. */
    private void updateDrawOrder() {
        int n = getChildCount();
        mDrawOrder = new Integer[n];
        final float[] distances = new float[n];
        Arrays.fill(distances, Float.MAX_VALUE);
        for (int i = 0; i < mActive.size(); i++) {
            int child = indexOfChild(mActive.valueAt(i).itemView);
            if (child >= 0) {
                distances[child] = Math.abs(mActive.keyAt(i) - mOffset);
            }
        }
        for (int i = 0; i < n; i++) {
            mDrawOrder[i] = i;
        }
        Arrays.sort(mDrawOrder, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Float.compare(distances[b], distances[a]);
            }
        });
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return mDrawOrder.length == childCount ? mDrawOrder[i] : i;
    }

    private void reportTopIfSettled() {
        if (mDragging || (mAnimator != null && mAnimator.isRunning()) || getCount() == 0) {
            return;
        }
        final int top = Math.round(mOffset);
        final ACoverFlowAdapter.ViewHolder holder = mActive.get(top);
        if (top == mReportedTop || holder == null || mOnViewOnTopListener == null) {
            return;
        }
        mReportedTop = top;
        // Told after this layout pass, since the listener may change other views.
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnViewOnTopListener != null) {
                    mOnViewOnTopListener.viewOnTop(top, holder.itemView);
                }
            }
        });
    }

    private void recycleAll() {
        for (int i = 0; i < mActive.size(); i++) {
            mRecycled.add(mActive.valueAt(i));
        }
        mActive.clear();
        removeAllViewsInLayout();
    }

    /** Moves the row until position is in the middle. */
    private void settleTo(int position) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float target = clamp(position);
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration((long) (200 + 150 * Math.min(3f, Math.abs(target - mOffset))));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                requestLayout();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    startDrag(event);
                }
                if (mDragging && getSpacing() > 0) {
                    mOffset = clamp(mOffset - (event.getX() - mLastX) / getSpacing());
                    mLastX = event.getX();
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target = Math.round(mOffset);
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity && getSpacing() > 0) {
                        // A fling carries the row on by about a quarter second of its speed.
                        target = Math.round(mOffset - velocity * 0.25f / getSpacing());
                    }
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settleTo((int) target);
                return true;
        }
        return true;
    }

    private void startDrag(MotionEvent event) {
        mDragging = true;
        mLastX = event.getX();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
