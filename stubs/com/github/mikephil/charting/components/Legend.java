// Stand-in for MPAndroidChart 3.0's Legend: whether the chart lists its slice labels and
// colours below the pie.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
