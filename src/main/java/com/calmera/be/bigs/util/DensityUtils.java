/*
 * Converts between dp, px and sp with the context's display metrics.
 */
package com.calmera.be.bigs.util;

import android.content.Context;

/**
 * dp / px / sp 转换
 */
public class DensityUtils {

    /**
     * dp → px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px → sp, rounded.
     */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
