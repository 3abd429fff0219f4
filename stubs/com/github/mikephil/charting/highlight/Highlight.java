// Stand-in for MPAndroidChart 3.0's Highlight: which entry of the chart is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;

    public Highlight(float x) {
        mX = x;
    }

    /** For a pie, the index of the slice. */
    public float getX() {
        return mX;
    }
}
