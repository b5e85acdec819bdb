/*
 * Store tied to a BaseActivity whose storeKey is the same constant string for every instance;
 * Companion is created once when the class initializes.
 */
package app.electricity2;

import app.settings2.BaseActivity;
import store.StoreBase;

public final class ElectricityExpenseStore extends StoreBase {
    public final String storeKey;
    public static final ElectricityCompanion Companion = new ElectricityCompanion();

    public ElectricityExpenseStore(BaseActivity baseActivity) {
        super(baseActivity);
        this.storeKey = "com.example.costcalcProkey";
    }
}
