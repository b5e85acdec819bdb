/*
 * Common axis settings: enabled flag, side spacing, label text size in pixels and text color.
 */
package app.chart.axis;

import android.graphics.Color;

import utils.Utils;

public abstract class AxisConfig {
    public boolean enabled = true;

    public float spaceLeft = 5;
    public float spaceRight = 5;

    public float labelTextSize = Utils.convertDpToPixel(10f);

    public int textColor = Color.BLACK;
}
