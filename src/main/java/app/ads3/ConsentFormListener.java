package app.ads3;

import android.content.SharedPreferences;

import app.calcolo.ui.CalcoloCompanion;
import app.backup.ActivityHolder;
import app.dispatch3.TariffBands;
import app.dispatch3.TaskHolder;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

/**
 * Runs when the consent form closes, with or without an error. Either way ads are set up and the
 * calculation screen continues.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsManager cache;
    public final ActivityHolder callback;
    public final ActivityCalcolo activity;

    public ConsentFormListener(AdsManager cache, ActivityCalcolo activity, ActivityHolder callback) {
        this.cache = cache;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        Object error = formError == null ? "Null" : formError;
        error.toString();
        AdsManager adsManager = cache;
        adsManager.getClass();
        SharedPreferences sharedPreferences = adsManager.prefs;
        ActivityCalcolo activity = this.activity;
        ActivityHolder dispatchCallback = callback;
        // initialize runs on both success and error, before the timestamp write and before
        // continuing.
        adsManager.initialize(activity, dispatchCallback);
        // Only the first successful dismissal records the consent time. The key is written only
        // when absent, so later dismissals keep the original value.
        if (formError == null && !sharedPreferences.contains("ump_last_consent_time")) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("ump_last_consent_time", currentTimeMillis);
            edit.apply();
        }
        if (formError != null) {
            formError.getMessage();
        }
        ActivityCalcolo act = dispatchCallback.activity;
        CalcoloCompanion companion = ActivityCalcolo.Companion;
        TariffBands tariffBands = act.tariffBands;
        // A native ad is requested only when at least one tariff band exists; a null band holder
        // counts as zero.
        if ((tariffBands != null ? tariffBands.bands.size() : 0) > 0) {
            TaskHolder holder = act.taskHolder;
            if (holder != null) {
                holder.loadNativeAd(act, "", "c4vqq4959o", null);
            }
        }
        // Always reached, so the screen proceeds even when the form reported an error.
        act.continueAfterConsent();
    }
}
