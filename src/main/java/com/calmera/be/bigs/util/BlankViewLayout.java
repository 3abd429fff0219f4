package com.calmera.be.bigs.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmera.be.bigs.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.Random;

/**
 * Vertical layout that wraps TextView and EditText ("editext") elements into horizontal rows,
 * starting a new row when the next view does not fit, or before a blank whose text ends with a
 * line break. The fill-in-the-blank counterpart of SpinnerViewLayout.
 */
public class BlankViewLayout extends LinearLayout {
    private String TAG = "BlankViewLayout";

    int mWidth, mHeight; // Size of this layout
    ArrayList<SpinnerBean> mElementList; // Our data source
    LinearLayout mTmpLayout; // The current horizontal row
    Context mContext;
    private int currTvWidth;

    public BlankViewLayout(Context context) {
        super(context);
        initializeViews(context);
    }

    public BlankViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        // Waits for the first layout pass, then arranges mElementList into rows once.
        setOrientation(VERTICAL);
        mContext = context;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                updateSizeInfo();
                if (mElementList != null) {
                    buildView();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void updateSizeInfo() {
        mWidth = getWidth();
        mHeight = getHeight();
        Log.v(TAG, mWidth + "-" + mHeight);
    }

    private void buildView() { // Re-arranges the elementList into rows; the row width comes from each bean
        removeAllViews();
        int currentTextViewSizeInLine = 0;
        mTmpLayout = getLinearLayout();
        addView(mTmpLayout);
        for (int i = 0; i < mElementList.size(); i++) {
            SpinnerBean bean = mElementList.get(i);
            mWidth = bean.getWidth();
            // Only the type "text" is handled as a TextView. Every other type must hold an
            // EditText.
            if (bean.getType().equals("text")) {
                TextView tv = (TextView) bean.getView();
                tv.measure(0, 0);
                currTvWidth = tv.getMeasuredWidth();

                // A view still sitting in a row of an earlier build must leave it first.
                LinearLayout ll = (LinearLayout) tv.getParent();
                if (ll != null) {
                    ll.removeView(tv);
                }
                if (currentTextViewSizeInLine + currTvWidth >= mWidth) {
                    mTmpLayout = getLinearLayout();
                    addView(mTmpLayout);
                    currentTextViewSizeInLine = 0;
                }
                mTmpLayout.addView(tv);
                currentTextViewSizeInLine += currTvWidth;
            } else {
                EditText et = (EditText) bean.getView();
                et.measure(0, 0);
                currTvWidth = et.getMeasuredWidth();

                LinearLayout ll = (LinearLayout) et.getParent();
                if (ll != null) {
                    ll.removeView(et);
                }
                // A trailing line break in the bean's text puts this blank at the start of a new
                // row, even when it would fit.
                if (currentTextViewSizeInLine + currTvWidth >= mWidth
                        || bean.getString().endsWith("\n")) {
                    mTmpLayout = getLinearLayout();
                    addView(mTmpLayout);
                    currentTextViewSizeInLine = 0;
                }
                mTmpLayout.addView(et);
                currentTextViewSizeInLine += currTvWidth;
            }
        }
    }

    /**
     * Stores the list without rebuilding. It is laid out by the first global layout.
     */
    public void setElementList(ArrayList<SpinnerBean> elementList) throws NullPointerException {
        if (elementList == null) {
            throw new NullPointerException("You can't set null");
        }
        mElementList = elementList;
    }

    /**
     * @return a configured horizontal linear layout to house one row of views
     */
    @NonNull
    private LinearLayout getLinearLayout() {
        LinearLayout tmpLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(25, 15, 25, 15);
        tmpLayout.setLayoutParams(layoutParams);
        tmpLayout.setOrientation(LinearLayout.HORIZONTAL);
        tmpLayout.setId(new Random().nextInt());
        return tmpLayout;
    }
}
