package app.ads3;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Unlike ConsentFormListener, this records the consent time on every successful dismissal,
 * overwriting any earlier value. It does not initialise ads.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsManager cache;

    public ConsentDismissListener(AdsManager adsManager, Activity activity) {
        this.cache = adsManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdsManager adsManager = this.cache;
        if (formError == null) {
            adsManager.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor edit = adsManager.prefs.edit();
            edit.putLong("ump_last_consent_time", currentTimeMillis);
            edit.apply();
        }
        if (formError != null) {
            formError.getMessage();
            adsManager.getClass();
        }
        adsManager.getClass();
    }
}
