/*
 * Reports how an interstitial load ended to the shared InterstitialManager. A failure raises
 * failCount and clears the ad. A success resets failCount and stamps the load time that
 * isAdExpired measures from.
 */
package app.ads3

import android.content.Context
import com.PinkiePie
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val manager: InterstitialManager,
    val context: Context,
    val adUnitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        // When failCount exceeds 2, meaning three failures in a row since the last success,
        // showInterstitialIfDue switches to the in-house interstitial.
        manager.failCount += 1
        manager.lastLoadTime = 0L
        // Clearing loading lets the next loadInterstitial call start a new request.
        manager.loading = false
        manager.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        PinkiePie.DianePie()
        manager.failCount = 0
        manager.lastLoadTime = System.currentTimeMillis()
        manager.loading = false
        manager.interstitialAd = interstitialAd

        interstitialAd.fullScreenContentCallback = AdFullScreenCallback(manager, context, adUnitId)
    }
}
