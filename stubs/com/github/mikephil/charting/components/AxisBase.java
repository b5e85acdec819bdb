/*
 * Stand-in for the MPAndroidChart charting library (com.github.mikephil.charting), which no registry serves: the
 * axis settings the app's bar chart uses. Labels are formatted by the app's format.ValueFormatter.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import format.ValueFormatter;

public class AxisBase {
    private int textColor = Color.BLACK;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private boolean enabled = true;

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
