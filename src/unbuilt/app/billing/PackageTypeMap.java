/*
 * Builds the array once, when the class loads, and indexes it by PackageType ordinal. Six package
 * types get the case numbers 1 to 6, and every other ordinal stays 0.
 */
package app.billing;

import com.revenuecat.purchases.PackageType;

/** Switch table from PackageType ordinals to case numbers. */
public abstract class PackageTypeMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PackageType;

    static {
        // Sizing the array from values() keeps every ordinal in range.
        int[] map = new int[PackageType.values().length];
        // Each constant has its own try, so a constant missing from the linked PackageType throws
        // NoSuchFieldError. That error is swallowed, the slot stays 0, and the remaining entries
        // are still filled.
        try {
            map[PackageType.THREE_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PackageType.ANNUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PackageType.LIFETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PackageType.MONTHLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PackageType.TWO_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PackageType.SIX_MONTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PackageType = map;
    }
}
