// Stand-in for emilsjolander's FlipView: pages a ListAdapter one page at a time. Dragging up or
// down turns the page over about its horizontal axis to the next or previous one; a drag past
// the first or last page glows at that edge and is reported to OnOverFlipListener.
package se.emilsjolander.flipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlipView extends FrameLayout {

    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    public interface OnOverFlipListener {
        /**
         * The user flips past the first (overFlippingPrevious) or last page by overFlipDistance,
         * in the same units as flipDistancePerPage.
         */
        void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious,
                        float overFlipDistance, float flipDistancePerPage);
    }

    /** Degrees a page turns from lying flat to the next one lying flat. */
    private static final int FLIP_DISTANCE_PER_PAGE = 180;

    private ListAdapter mAdapter;
    private int mPageCount;
    private int mCurrentPage;
    /** How far the pages have turned, in degrees; page p lies flat at p * 180. */
    private float mFlipDistance;
    /** Page views for the current page and its neighbours, by position. */
    private final SparseArray<View> mPages = new SparseArray<>();
    private final SparseArray<List<View>> mRecycled = new SparseArray<>();
    private OnFlipListener mOnFlipListener;
    private OnOverFlipListener mOnOverFlipListener;
    /**
     * This stub fixes the mode at GLOW. The library also offers RUBBER_BAND and takes the mode
     * from its overFlipMode attribute.
     */
    private final OverFlipMode mOverFlipMode = OverFlipMode.GLOW;

    private final EdgeEffect mTopGlow;
    private final EdgeEffect mBottomGlow;
    private float mOverFlipDistance;
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownY;
    private float mLastY;
    private boolean mFlipping;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadPages();
        }

        @Override
        public void onInvalidated() {
            reloadPages();
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs go only to FrameLayout, so this stub always flips vertically. The library also
        // reads its own orientation and overFlipMode attributes from them.
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        mTopGlow = new EdgeEffect(context);
        mBottomGlow = new EdgeEffect(context);
        setWillNotDraw(false);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // The old adapter's views are not reused by the new one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPages.clear();
        removeAllViews();
        mRecycled.clear();
        mAdapter = adapter;
        mCurrentPage = 0;
        mFlipDistance = 0f;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadPages();
    }

    public void setOnFlipListener(OnFlipListener listener) {
        mOnFlipListener = listener;
    }

    public void setOnOverFlipListener(OnOverFlipListener listener) {
        mOnOverFlipListener = listener;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /** Drops all page views and takes them again from the adapter. */
    private void reloadPages() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        for (int i = 0; i < mPages.size(); i++) {
            recycle(mPages.keyAt(i), mPages.valueAt(i));
        }
        mPages.clear();
        removeAllViews();
        mPageCount = mAdapter == null ? 0 : mAdapter.getCount();
        mCurrentPage = Math.max(0, Math.min(mCurrentPage, mPageCount - 1));
        mFlipDistance = mCurrentPage * FLIP_DISTANCE_PER_PAGE;
        fillPages();
    }

    /** Keeps views for the current page and its neighbours, and none for other pages. */
    private void fillPages() {
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            if (Math.abs(position - mCurrentPage) > 1) {
                View page = mPages.valueAt(i);
                mPages.removeAt(i);
                removeView(page);
                recycle(position, page);
            }
        }
        for (int position = mCurrentPage - 1; position <= mCurrentPage + 1; position++) {
            if (position >= 0 && position < mPageCount && mPages.get(position) == null) {
                List<View> scrap = mRecycled.get(mAdapter.getItemViewType(position));
                View convert = scrap == null || scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
                View page = mAdapter.getView(position, convert, this);
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                mPages.put(position, page);
            }
        }
        updatePages();
    }

    private void recycle(int position, View page) {
        if (mAdapter == null || position >= mAdapter.getCount()) {
            return;
        }
        int type = mAdapter.getItemViewType(position);
        if (type < 0) {
            return;
        }
        List<View> scrap = mRecycled.get(type);
        if (scrap == null) {
            scrap = new ArrayList<>();
            mRecycled.put(type, scrap);
        }
        scrap.add(page);
    }

    /** Turns each page by how far it is from lying flat; a page turned past edge-on is hidden. */
    private void updatePages() {
        float cameraDistance = getResources().getDisplayMetrics().density * 8000f;
        for (int i = 0; i < mPages.size(); i++) {
            View page = mPages.valueAt(i);
            float angle = mFlipDistance - mPages.keyAt(i) * FLIP_DISTANCE_PER_PAGE;
            page.setCameraDistance(cameraDistance);
            // This stub turns each whole page about its horizontal centre line. The library
            // instead draws the upper and lower halves of the pages separately, so only one half
            // folds over at a time.
            page.setRotationX(angle);
            page.setVisibility(Math.abs(angle) < 90f ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mFlipping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPageCount > 0 && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    startFlip(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPageCount == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mFlipping && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    startFlip(event);
                }
                if (mFlipping && getHeight() > 0) {
                    // Dragging the full height up turns one page forward.
                    flipBy((mLastY - event.getY()) / getHeight() * FLIP_DISTANCE_PER_PAGE);
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = Math.round(mFlipDistance / FLIP_DISTANCE_PER_PAGE);
                if (mFlipping) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        target = velocity < 0 ? mCurrentPage + 1 : mCurrentPage - 1;
                    }
                }
                mFlipping = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mOverFlipDistance = 0f;
                mTopGlow.onRelease();
                mBottomGlow.onRelease();
                settleTo(Math.max(0, Math.min(target, mPageCount - 1)));
                return true;
        }
        return true;
    }

    private void startFlip(MotionEvent event) {
        mFlipping = true;
        mLastY = event.getY();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Turns by delta degrees, at most one page either way; the rest is over-flip at the ends. */
    private void flipBy(float delta) {
        float min = Math.max(0, mCurrentPage - 1) * FLIP_DISTANCE_PER_PAGE;
        float max = Math.min(mPageCount - 1, mCurrentPage + 1) * FLIP_DISTANCE_PER_PAGE;
        float wanted = mFlipDistance + delta;
        mFlipDistance = Math.max(min, Math.min(wanted, max));
        boolean previous = wanted < 0;
        boolean next = wanted > (mPageCount - 1) * FLIP_DISTANCE_PER_PAGE;
        if (previous || next) {
            float over = previous ? -wanted : wanted - (mPageCount - 1) * FLIP_DISTANCE_PER_PAGE;
            mOverFlipDistance += over;
            (previous ? mTopGlow : mBottomGlow).onPull(over / FLIP_DISTANCE_PER_PAGE);
            if (mOnOverFlipListener != null) {
                mOnOverFlipListener.onOverFlip(this, mOverFlipMode, previous, mOverFlipDistance,
                        FLIP_DISTANCE_PER_PAGE);
            }
        }
        updatePages();
    }

    /** Turns the pages until position lies flat, then reports it if it is a new page. */
    private void settleTo(final int position) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFlipDistance, position * FLIP_DISTANCE_PER_PAGE);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFlipDistance = (Float) animation.getAnimatedValue();
                updatePages();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled || position == mCurrentPage) {
                    return;
                }
                mCurrentPage = position;
                fillPages();
                if (mOnFlipListener != null) {
                    mOnFlipListener.onFlippedToPage(FlipView.this, position, mAdapter.getItemId(position));
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        boolean more = false;
        if (!mTopGlow.isFinished()) {
            mTopGlow.setSize(getWidth(), getHeight());
            more = mTopGlow.draw(canvas);
        }
        if (!mBottomGlow.isFinished()) {
            int save = canvas.save();
            canvas.rotate(180f, getWidth() / 2f, getHeight() / 2f);
            mBottomGlow.setSize(getWidth(), getHeight());
            more |= mBottomGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (more) {
            postInvalidateOnAnimation();
        }
    }
}
