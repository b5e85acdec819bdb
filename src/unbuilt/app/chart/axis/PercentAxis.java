package app.chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import utils.Utils;

public final class PercentAxis extends AxisBase {
    public final boolean drawBottomLabels = true;

    public final boolean drawTopLabels = true;

    public final float bottomSpacePercent = 10f;
    public final float topSpacePercent = 10f;

    public final int axisColor;

    public final int granularityCount = 1;

    /**
     * Upper limit for the width returned by {@link #measureLabelWidth(Paint)}.
     * <p>
     * Values <= 0.0 mean no limit.
     */
    public final float maxWidth = Float.POSITIVE_INFINITY;

    public PercentAxis(int axisColor) {
        this.axisColor = axisColor;
        // This overrides the 5 dp right spacing that AxisBase sets.
        spaceRight = 0.f;
    }


    /**
     * Sets the minimum and maximum values for the axis range, padded by the space percentages.
     */
    @Override
    public final void computeAxisRange(float min, float max) {

        // in case all values are equal
        if (Math.abs(max - min) == 0.f) {
            max  += 1.f;
            min -= 1.f;
        }

        float range = Math.abs(max - min);

        // Example: min 0 and max 50 give a range of 50 and 5 units of padding on each side, so the
        // axis runs from -5 to 55. spaceMin and spaceMax are not used here.
        axisMinimum = min - (range / 100.f) * topSpacePercent;
        axisMaximum = max + (range / 100.f) * bottomSpacePercent;

        this.axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /**
     * Calculates the width that the longest label requires, in pixels, including
     * horizontal padding of labels (2x spaceLeft).
     *
     * @return The maximum width that this axis takes
     */
    public final float measureLabelWidth(Paint p) {
        p.setTextSize(labelTextSize);

        String longest = longestLabel();
        DisplayMetrics metrics = Utils.metrics;
        // The text width is truncated to whole pixels before the padding is added.
        float maxW = (int) p.measureText(longest);

        float minWidth = maxW + spaceLeft * 2.f;

        float max = maxWidth;

        // maxWidth is in dp. Infinity and values of zero or less are not converted.
        if (max > 0.f && max != Float.POSITIVE_INFINITY)
            max = Utils.convertDpToPixel(max);

        // A maxWidth of zero or less means there is no cap. The result is never below zero.
        return Math.max(0.f, Math.min(minWidth, max > 0.0 ? max : Float.POSITIVE_INFINITY));
    }
}
