/*
 * Formats values with the assigned formatter field, and labels too through the base formatLabel.
 */
package format;

import java.text.DecimalFormat;

public final class DecimalFormatter extends ValueFormatter {

    public int precision;

    public DecimalFormat formatter;

    @Override
    public final String formatValue(float f) {
        return formatter.format(f);
    }
}
