package com.calmera.be.bigs.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem. Touches still reach
 * the views of the current page.
 */
public class NoScrollVIewPager extends ViewPager {

    public NoScrollVIewPager(Context context) {
        super(context);
    }

    public NoScrollVIewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
