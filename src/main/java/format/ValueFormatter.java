/*
 * Turns floats into text; formatLabel reuses formatValue, so a subclass overriding formatValue
 * changes both.
 */
package format;

public abstract class ValueFormatter {

    public String formatLabel(float value) {
        return formatValue(value);
    }

    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
