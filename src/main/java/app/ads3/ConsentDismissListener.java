/*
 * Records when a consent form was dismissed without error by writing the current time to
 * ump_last_consent_time in the ads manager's preferences.
 */
package app.ads3;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsManager adsManager;

    public ConsentDismissListener(AdsManager adsManager, Activity activity) {
        this.adsManager = adsManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A null FormError means the dismissal succeeded; on an error the stored time stays as it
        // was.
        if (formError == null) {
            adsManager.prefs.edit().putLong("ump_last_consent_time", System.currentTimeMillis()).apply();
        }
    }
}
