/*
 * A bar-chart variant of ChartHighlighter that reuses the base search but measures closeness by
 * horizontal pixel distance alone. It then rechecks the result for stacked data sets.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.BarChart;

import data.BarData;
import data.BarDataSet;
import data.BarEntry;
import points.MPPointD;
import transform.Transformer;

public final class BarHighlighter extends ChartHighlighter {
    @Override
    public final Highlight getHighlight(float x, float y) {
        Highlight high = super.getHighlight(x, y);
        if (high == null) {
            return null;
        } else {
            BarChart barChart = chart;
            Transformer transformer = barChart.f0;
            MPPointD pos = (MPPointD) MPPointD.pool.get();
            pos.x = 0.0;
            pos.y = 0.0;
            transformer.getValuesByTouchPoint(x, y, pos);
            BarDataSet set  = (BarDataSet) barChart.getBarData().getDataSetByIndex(high.dataIndex);

            // With one value per bar, the base result stands. For stacked sets, the touch point in
            // value space must land on an entry, or else the highlight is dropped.
            if (set.stackSize <= 1) {
                MPPointD.recycleInstance(pos);
                return high;
            } else {
                BarEntry e = (BarEntry) set.getEntryForXValue((float) pos.x, (float) pos.y);
                return e != null ? high : null;
            }
        }
    }

    @Override
    public final BarData getBarData() {
        BarChart barChart = chart;
        return barChart.getBarData();
    }

    /**
     * Only x counts, so a touch at (100, 50) and a bar pixel at (103, 400) are 3 apart. The base
     * class uses this in its loop for the closest value.
     */
    @Override
    public final float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    public BarHighlighter(BarChart mChart) {
        super(mChart);

    }
}
