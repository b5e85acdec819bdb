/*
 * Adds title text and paint alignment to the inherited axis settings.
 */
package app.chart.axis;

import android.graphics.Paint;

public final class AxisTitle extends AxisConfig {
    public String text;
    public Paint.Align alignment;
}
