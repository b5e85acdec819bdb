/*
 * Turns a touch point in pixels into the nearest chart value. getHighlight maps the touch x into
 * value space and collects a Highlight with pixel coordinates for each entry at that x in every
 * data set with highlighting enabled. It then picks the axis whose entries lie vertically closest
 * to the touch and returns the entry on that axis nearest by getDistance. Subclasses change the
 * result by overriding getDistance and getBarData.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.BarChart;

import data.BarData;
import data.BarDataSet;
import data.ChartData;
import data.Entry;
import dataset.ChartDataSet;
import points.MPPointD;
import provider.ChartInterface;
import transform.Transformer;

import java.util.ArrayList;

public class ChartHighlighter implements Highlighter {
    public final BarChart chart;
    /**
     * Shared between calls on this instance; it holds only the candidates of the latest
     * getHighlight call.
     */
    public final ArrayList valuesToHighlight = new ArrayList<>();

    public ChartHighlighter(BarChart chart) {
        this.chart = chart;
    }

    /**
     * Returns the smallest vertical gap between pos and the yPixel of any highlight whose
     * dataSetIndex equals dataSet, or Float.MAX_VALUE when none match.
     */
    public static float getMinimumDistance(ArrayList highlights, float pos, int dataSet) {
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight ii = (Highlight)highlights.get(i);
            if(ii.dataSetIndex == dataSet) {
                float cdistance = Math.abs(ii.yPixel - pos);
                if (cdistance < distance) {
                    distance = cdistance;
                }
            }
        }

        return distance;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        Transformer transformer = chart.f0;
        MPPointD touchPoint = (MPPointD) MPPointD.pool.get();
        touchPoint.x = 0.0;
        touchPoint.y = 0.0;
        transformer.getValuesByTouchPoint(x, y, touchPoint);
        float xPos = (float) touchPoint.x;
        MPPointD.recycleInstance(touchPoint);

        // Cleared first so that candidates from an earlier touch never compete.
        this.valuesToHighlight.clear();
        ChartData data = getBarData();
        if (data != null) {
            int dataSetCount = data.getDataSetCount();
            for (int j = 0; j < dataSetCount; j++) {

                ChartDataSet dataSetSource = data.getDataSetByIndex(j);

                if (!((BarDataSet) dataSetSource).highlightEnabled) {
                    continue;
                }

                ArrayList entries = new ArrayList();
                BarDataSet dataSet = (BarDataSet) dataSetSource;

                // When no entry sits exactly at xPos, the x of the set's closest entry is used
                // instead, so a touch between bars still finds a bar.
                ArrayList entriesForXIndex = dataSet.getEntriesForXValue(xPos);
                if (entriesForXIndex.size() == 0) {
                    // Try to find closest x-value and take all entries for that x-value

                    Entry closest = dataSet.getEntryForXValue(xPos, Float.NaN);
                    if (closest != null) {
                        entriesForXIndex = dataSet.getEntriesForXValue(closest.x);
                    }
                }

                if (entriesForXIndex.size() != 0) {
                    for (Object item: entriesForXIndex) {
                        Entry entry = (Entry) item;
                        Transformer trans = chart.f(dataSet.axis);

                        float xValue = entry.x;
                        float yValue = entry.getY();
                        // The transformer's own buffer is reused for every entry, so its two
                        // values are copied out before the next iteration overwrites them.
                        float vals[] = (float[]) trans.valueBuffer;
                        vals[0] = xValue;
                        vals[1] = yValue;
                        trans.pointValuesToPixel(vals);

                        double px = vals[0];
                        float py = vals[1];
                        MPPointD pixel = (MPPointD) MPPointD.pool.get();
                        pixel.x = px;
                        pixel.y = py;

                        // The data set position j becomes dataIndex, and the set's axis becomes
                        // dataSetIndex, which the axis choice below filters on.
                        entries.add(new Highlight(entry.x, entry.getY(), (float) pixel.x, (float) pixel.y, j, dataSet.axis));
                    }
                }

                this.valuesToHighlight.addAll(entries);
            }
        }
        ChartInterface chartProvider = chart;
        if (this.valuesToHighlight.isEmpty()){
            return null;
        }
        else{

            Highlight closestValue = null;
            float distance = getMinimumDistance(valuesToHighlight,y,1);

            // pick the axis whose values lie closest to the touch point
            int axis = 2;
            // Axis 1 wins only when it is strictly closer; a tie, or no candidates on either axis,
            // falls to axis 2. For example, gaps of 10 on axis 1 and 20 on axis 2 choose axis 1.
            if (distance < getMinimumDistance(valuesToHighlight,y,2)){
                axis = 1;
            }

            // Starts at the chart's maximum highlight distance, so a farther candidate is never
            // chosen and the result stays null.
            float minDistance = chartProvider.getMaxHighlightDistance();

            for(int i = 0; i<this.valuesToHighlight.size();i++) {
                Highlight ii = (Highlight)this.valuesToHighlight.get(i);
                if(ii.dataSetIndex == axis){

                    float cDistance = getDistance(x,y,ii.xPixel, ii.yPixel);

                    if(cDistance < minDistance) {
                        closestValue = ii;
                        minDistance = cDistance;
                    }
                }
            }

            return closestValue;
        }
    }

    public BarData getBarData() {
        return this.chart.getData();
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float)Math.hypot(x1 - x2, y1 - y2);
    }
}
