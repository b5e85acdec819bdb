/*
 * Pairs the settings activity with an ElectricityExpenseStore created for it at construction, plus
 * a mutable saving flag that starts false.
 */
package app.settings;

import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni;

import app.electricity2.ElectricityExpenseStore;

public final class SettingsController {
    public final ActivityImpostazioni activity;
    public final ElectricityExpenseStore helper;
    public boolean saving;

    public SettingsController(ActivityImpostazioni activity2) {
        this.activity = activity2;
        this.helper = new ElectricityExpenseStore(activity2);
    }
}
