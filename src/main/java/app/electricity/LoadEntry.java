/*
 * Plain mutable record of one saved load: typed values stay as strings, spinner choices as
 * positions, read and written field by field.
 */
package app.electricity;

/** One load of a saved template: the texts and the spinner positions of its panel. */
public final class LoadEntry {
    public String label;
    public String load;
    public String quantity;
    public String hoursPerDay;
    public String days;
    public String voltage;
    public String cosPhi;
    public int loadSpinnerPosition;
    public int hoursSpinnerPosition;
    public int typeSpinnerPosition;
    public int timeBandIndex;
}
