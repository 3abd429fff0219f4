// Stand-in for MPAndroidChart 3.0's Description: the text a chart writes in its bottom right
// corner.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;
    private String mText = "Description Label";

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public String getText() {
        return mText;
    }
}
