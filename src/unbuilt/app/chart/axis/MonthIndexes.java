/*
 * Maps month numbers 1 to 12 to zero-based indexes and copies leading month numbers.
 */
package app.chart.axis;

public abstract class MonthIndexes {

    public static final int[] monthNumbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    public static int toIndex(int month) {
        if (month == 0) {
            // Throwing null raises NullPointerException; only 0 is rejected.
            throw null;
        }
        return month - 1;
    }

    public static int[] copyFirst(int months) {
        int[] result = new int[months];
        System.arraycopy(monthNumbers, 0, result, 0, months);
        return result;
    }
}
