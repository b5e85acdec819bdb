/*
 * Maps a touch point in pixels to the Highlight that an implementation chooses for it.
 */
package app.chart.highlight;

public interface Highlighter {
    public Highlight getHighlight(float x, float y);
}
