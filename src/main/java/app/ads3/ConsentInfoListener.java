package app.ads3;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.calcolo.ui.CalcoloCompanion;
import app.backup.ActivityHolder;
import app.dispatch3.TariffBands;
import app.dispatch3.TaskHolder;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

/**
 * Handles the consent info request. On success it may show the form; on failure it skips the form
 * but still sets up ads and continues.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsManager cache;
    public final ActivityHolder callback;
    public final ActivityCalcolo activity;

    public ConsentInfoListener(AdsManager adsManager, ActivityCalcolo activityCalcolo, ActivityHolder dispatchCallback) {
        this.cache = adsManager;
        this.activity = activityCalcolo;
        this.callback = dispatchCallback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        AdsManager adsManager = cache;
        adsManager.getClass();
        ActivityCalcolo activity = this.activity;
        ActivityHolder dispatchCallback = callback;
        // The failure path repeats ConsentFormListener's dismissal steps, so the screen does not
        // stall waiting on consent.
        adsManager.initialize(activity, dispatchCallback);
        formError.getMessage();
        ActivityCalcolo act = dispatchCallback.activity;
        CalcoloCompanion companion = ActivityCalcolo.Companion;
        TariffBands tariffBands = act.tariffBands;
        if ((tariffBands != null ? tariffBands.bands.size() : 0) > 0) {
            TaskHolder holder = act.taskHolder;
            if (holder != null) {
                holder.loadNativeAd(act, "", "c4vqq4959o", null);
            }
        }
        act.continueAfterConsent();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdsManager adsManager = cache;
        adsManager.getClass();
        ActivityCalcolo activityCalcolo = this.activity;
        // No form is shown on a finishing or destroyed activity. In that case neither initialize
        // nor continueAfterConsent runs from here.
        if (activityCalcolo.isFinishing() || activityCalcolo.isDestroyed()) {
            return;
        }
        // ConsentFormListener then sets up ads and continues, both when the form closes and when
        // no form is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activityCalcolo, new ConsentFormListener(adsManager, activityCalcolo, callback));
    }
}
