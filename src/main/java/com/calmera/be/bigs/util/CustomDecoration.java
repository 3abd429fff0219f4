/*
 * Reserves a strip of mDividerSize pixels after each list item in getItemOffsets and paints that
 * strip in onDraw, so both methods must make the same orientation test to agree on side and size.
 * The constructor fixes orientation, strip size and paint once, and drawing reuses them for every
 * frame. Any orientation other than LinearLayoutManager.VERTICAL is handled as horizontal.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of one dp in a given colour ("#RRGGBB") between the items of a linear list. With
 * VERTICAL (1) the line runs under each item, with HORIZONTAL (0) to its right.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint;

    public CustomDecoration(Context context, int orientation, String color) {
        mOrientation = orientation;
        // Density rounded to whole pixels, e.g. 2.75 gives 3; the max keeps the strip at least one
        // pixel wide should rounding give 0.
        mDividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // colour fails here at construction.
        mPaint.setColor(Color.parseColor(color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The gap goes below every item, the last one included.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Lines span the list's width inside its padding, not the width of each child.
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so lines are drawn for the items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerSize, mPaint);
        }
    }

    private void drawVerticalLines(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For horizontal lists the line sits right of the child's right margin and runs the
            // full padded height.
            int left = child.getRight() + params.rightMargin;
            c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
        }
    }
}
