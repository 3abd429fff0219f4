// Stand-in for MPAndroidChart 3.0's IValueFormatter: turns a drawn value into its text.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {

    String getFormattedValue(float value);
}
