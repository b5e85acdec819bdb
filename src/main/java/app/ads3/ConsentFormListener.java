/*
 * Handles the closing of a consent form. It initializes ads through AdsManager, records the first
 * successful consent time, and asks the activity's task holder for a native ad when tariff bands
 * exist. It then lets the activity continue.
 */
package app.ads3;

import android.content.SharedPreferences;

import app.backup.ActivityHolder;
import app.dispatch3.TariffBands;
import app.dispatch3.TaskHolder;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsManager adsManager;
    public final ActivityHolder holder;
    public final ActivityCalcolo activity;

    public ConsentFormListener(AdsManager adsManager, ActivityCalcolo activity, ActivityHolder holder) {
        this.adsManager = adsManager;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        SharedPreferences prefs = adsManager.prefs;
        // Initialization runs even when the form reported an error.
        adsManager.initialize(activity, holder);
        // Only the first successful consent is stamped here, and later dismissals keep that time.
        if (formError == null && !prefs.contains("ump_last_consent_time")) {
            prefs.edit().putLong("ump_last_consent_time", System.currentTimeMillis()).apply();
        }
        ActivityCalcolo act = holder.activity;
        TariffBands tariffBands = act.tariffBands;
        // A null tariffBands counts as zero bands, so no native ad is requested then.
        if ((tariffBands != null ? tariffBands.bands.size() : 0) > 0) {
            TaskHolder taskHolder = act.taskHolder;
            if (taskHolder != null) {
                taskHolder.loadNativeAd(act, "", "c4vqq4959o", null);
            }
        }
        // Runs on every dismissal, whatever the error state and whether or not an ad was
        // requested.
        act.continueAfterConsent();
    }
}
