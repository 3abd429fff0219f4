// Stand-in for SmartRefreshLayout 1.0: a layout that hosts one scrolling content view and asks
// for more when that content is scrolled to its end or pulled up there, showing a footer line
// until finishLoadmore(). Pull-down refresh is never started: the project sets no refresh
// listener and turns it off.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean mLoading;
    /** Whether the content sat at its end at the last scroll, so each arrival asks only once. */
    private boolean mAtEnd;
    /** Whether the current touch gesture has already asked for more. */
    private boolean mPullHandled;
    private OnLoadmoreListener mLoadmoreListener;
    private TextView mFooter;
    private float mDownY;
    private final int mTouchSlop;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Scrolled down to the end of the content: ask for the next page.
                    View content = getContent();
                    boolean atEnd = content != null && content.canScrollVertically(-1)
                            && !content.canScrollVertically(1);
                    if (atEnd && !mAtEnd) {
                        startLoadmore();
                    }
                    mAtEnd = atEnd;
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFooter = new TextView(getContext());
        mFooter.setText("正在加载...");
        mFooter.setTextColor(Color.GRAY);
        mFooter.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(0, pad, 0, pad);
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pulled up while the content cannot scroll any further down.
                View content = getContent();
                if (!mPullHandled && content != null && mDownY - ev.getY() > mTouchSlop
                        && !content.canScrollVertically(1)) {
                    mPullHandled = true;
                    startLoadmore();
                }
                break;
        }
        return false;
    }

    /** The hosted content: the first child that is not the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private void startLoadmore() {
        if (mLoading || mLoadmoreListener == null) {
            return;
        }
        mLoading = true;
        if (mFooter != null) {
            mFooter.setVisibility(VISIBLE);
        }
        mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        // Nothing to turn off: no refresh is ever started here.
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        mLoading = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }
}
