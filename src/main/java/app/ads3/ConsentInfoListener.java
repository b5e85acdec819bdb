/*
 * Receives the result of a consent-information update. On success it shows the consent form when
 * one is required and hands the follow-up to ConsentFormListener. On failure it does that
 * follow-up itself: it initializes ads, loads a native ad when tariff bands exist and lets the
 * activity continue.
 */
package app.ads3;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.backup.ActivityHolder;
import app.dispatch3.TariffBands;
import app.dispatch3.TaskHolder;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsManager adsManager;
    public final ActivityHolder holder;
    public final ActivityCalcolo activity;

    public ConsentInfoListener(AdsManager adsManager, ActivityCalcolo activity, ActivityHolder holder) {
        this.adsManager = adsManager;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A failed update does not hold back ads; it goes on without showing any form.
        adsManager.initialize(activity, holder);
        ActivityCalcolo act = holder.activity;
        TariffBands tariffBands = act.tariffBands;
        if ((tariffBands != null ? tariffBands.bands.size() : 0) > 0) {
            TaskHolder taskHolder = act.taskHolder;
            if (taskHolder != null) {
                taskHolder.loadNativeAd(act, "", "c4vqq4959o", null);
            }
        }
        act.continueAfterConsent();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // On a finishing or destroyed activity nothing further happens, not even
        // continueAfterConsent.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(adsManager, activity, holder));
    }
}
