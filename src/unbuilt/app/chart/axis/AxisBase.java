/*
 * Holds the shared state of a chart axis, such as label entries, drawing flags, colors, spacing
 * and the computed range, and turns data bounds into axis bounds. computeAxisRange derives
 * axisMinimum, axisMaximum and axisRange from the data min and max. longestLabel formats every
 * value in entries through getFormatter, which lazily builds a decimal formatter matching
 * decimalPlaces, so entries and decimalPlaces should be set first.
 */
package app.chart.axis;

import android.graphics.Color;

import format.DecimalFormatter;
import format.ValueFormatter;
import utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Base class of the axes.
 */
public abstract class AxisBase extends AxisConfig {

    /**
     * getFormatter replaces this when it is null, or when it is a DecimalFormatter whose precision
     * differs from decimalPlaces; formatters of other types are kept.
     */
    public ValueFormatter formatter;

    public int entryCount;

    public int decimalPlaces;

    public int gridColor = Color.GRAY;

    public final float gridWidth;

    public final int axisLineColor;

    public final float axisLineWidth;

    public float[] entries;

    public float[] centeredEntries;

    public int labelCount;

    public boolean forceLabels;

    public final boolean drawGridLines;

    public final boolean drawAxisLine;

    public final boolean drawLabels;

    public boolean centerLabels;

    public final boolean drawGridLinesBehindData;

    public float spaceMin;

    public float spaceMax;

    public float axisMaximum;

    public float axisMinimum = 0.f;

    public float axisRange;

    public final ArrayList limitLines;

    public AxisBase() {
        gridWidth = 1.f;
        axisLineColor = Color.GRAY;
        axisLineWidth = 1.f;
        entries = new float[0];
        centeredEntries = new float[0];
        labelCount = 6;
        forceLabels = false;
        drawGridLines = true;
        drawAxisLine = true;
        drawLabels = true;
        centerLabels = false;
        drawGridLinesBehindData = true;
        spaceMin = 0.f;
        spaceMax = 0.f;
        axisMaximum = 0.f;
        axisRange = 0.f;
        // Overrides the parent's initial values; the side spacing becomes 5 dp converted to pixels
        // rather than 5 raw units.
        labelTextSize = Utils.convertDpToPixel(10.f);
        spaceLeft = Utils.convertDpToPixel(5.f);
        spaceRight = Utils.convertDpToPixel(5.f);
        limitLines = new ArrayList<>();
    }

    /**
     * Sets the axis minimum, maximum and range from the given values, widened by the extra space.
     */
    public void computeAxisRange(float min, float max) {
        // For example, min 2 and max 8 with both spaces 1 give axisMinimum 1, axisMaximum 9 and
        // axisRange 8.
        float adjustedMin = min - spaceMin;
        float adjustedMax = max + spaceMax;

        // in case all values are equal
        if (Math.abs(adjustedMax - adjustedMin) == 0.f) {
            // A zero-width range becomes 2 units wide, so 5 and 5 give 4 to 6.
            adjustedMax += 1.f;
            adjustedMin -= 1.f;
        }

        axisMinimum = adjustedMin;
        axisMaximum = adjustedMax;
        axisRange = Math.abs(adjustedMax - adjustedMin);
    }

    /**
     * Returns the longest formatted label of the current entries.
     */
    public final String longestLabel() {
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String label = (i >= 0 && i < entries.length) ? getFormatter().format(entries[i]) : "";
            // Only a strictly longer label wins, so among equal lengths the first is kept; null
            // labels are skipped.
            if (label != null && longest.length() < label.length()) {
                longest = label;
            }
        }
        return longest;
    }

    // ── Formatting ────────────────────────────────────────────────────────────
    public final ValueFormatter getFormatter() {
        // Create a default formatter if none is set or its precision no longer matches
        if (formatter == null ||
                (formatter instanceof DecimalFormatter &&
                        ((DecimalFormatter) formatter).precision != decimalPlaces)) {
            // The decimal point is added only when digits is above 0, so 2 gives
            // "###,###,###,##0.00" and 0 gives "###,###,###,##0".
            int digits = decimalPlaces;
            DecimalFormatter defaultFormatter = new DecimalFormatter();
            defaultFormatter.precision = digits;
            StringBuffer fraction = new StringBuffer();
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    fraction.append(".");
                }
                fraction.append("0");
            }
            String pattern = "###,###,###,##0" + fraction.toString();
            defaultFormatter.decimalFormat = new DecimalFormat(pattern);
            formatter = defaultFormatter;
        }
        return formatter;
    }

    public final boolean isCenterLabelsEnabled() {
        // Centering needs both the flag and a positive entryCount.
        return centerLabels && entryCount > 0;
    }
}
