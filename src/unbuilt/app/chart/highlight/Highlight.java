/*
 * An immutable record of one highlighted chart value: its value coordinates, its pixel position,
 * and the two indices that ChartHighlighter fills with the data set position and the axis.
 */
package app.chart.highlight;

import app.constants2.StringConstants;
import app.util.LogHelper;

public final class Highlight {
    public final float x;
    public final float y;
    public final float xPixel;
    public final float yPixel;
    public final int dataIndex;
    public final int dataSetIndex;

    public Highlight(float x, float y, float xPixel, float yPixel, int dataIndex, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.xPixel = xPixel;
        this.yPixel = yPixel;
        this.dataIndex = dataIndex;
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * Matches on dataIndex and x alone, ignoring y, the pixel positions and dataSetIndex. An x of
     * NaN never matches, because float equality fails for it.
     */
    public final boolean isSameHighlight(Highlight highlight) {
        return highlight != null
                && dataIndex == highlight.dataIndex
                && x == highlight.x;
    }

      @Override
      public final String toString() {
          StringBuilder builder = new StringBuilder("Highlight, x: ")
                  .append(x)
                  .append(", y: ")
                  .append(y)
                  .append(StringConstants.dataSetIndexSeparator);
          // The stack index text is fixed at -1, whatever the highlight holds.
          return LogHelper.appendIntAndString(dataSetIndex, ", stackIndex (only stacked barentry): -1", builder);
      }
}
