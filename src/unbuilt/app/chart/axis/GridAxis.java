/*
 * Axis that adds grid line width, color and count fields.
 */
package app.chart.axis;

public final class GridAxis extends AxisBase {
    public float gridLineWidth;

    public int gridLineColor;

    public int gridLineCount;

}
