/* Stand-in for MPAndroidChart's Legend (see AxisBase.java): the chart draws none when it is disabled. */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
