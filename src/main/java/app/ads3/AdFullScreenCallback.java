/*
 * Clears the owner's interstitial once the user dismisses it, then asks the owner to load a new
 * one with the same context and ad unit id.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final String adUnitId;
    public final Context context;
    public final InterstitialManager owner;

    public AdFullScreenCallback(InterstitialManager owner, Context context, String adUnitId) {
        this.owner = owner;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // Clearing first means nothing can show the dismissed ad while the new one loads.
        owner.interstitialAd = null;
        owner.loadInterstitial(context, adUnitId);
    }
}
