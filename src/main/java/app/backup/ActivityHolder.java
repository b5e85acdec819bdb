package app.backup;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

/**
 * Wraps one calculation activity so listeners can reach it; the reference is fixed at
 * construction.
 */
public final class ActivityHolder {
    public final ActivityCalcolo activity;

    public ActivityHolder(ActivityCalcolo activity) {
        this.activity = activity;
    }
}
