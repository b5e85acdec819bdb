/* Stand-in for MPAndroidChart's Description (see AxisBase.java): a text drawn in the chart's corner. */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
