/*
 * Keeps one interstitial ad for the whole process, together with its load state. loadInterstitial
 * starts a load unless one is already running or a fresh ad is held. InterstitialLoadCallback then
 * fills in the ad, failCount and lastLoadTime, and BaseActivity reads them to decide what to show.
 */
package app.ads3

import android.annotation.SuppressLint
import android.content.Context
import app.pdf.TripleHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager(context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var istanza: InterstitialManager? = null

        fun istanza(context: Context): InterstitialManager {
            if (istanza == null)
                istanza = InterstitialManager(context)
            return istanza!!
        }
    }

    val timer: InterstitialTimer = InterstitialTimer(context)

    @JvmField
    var interstitialAd: InterstitialAd? = null
    var loading = false
    var unitId: String? = null
    var launcherHolder: InterstitialLifecycleObserver? = null
    var failCount: Int = 0
    var lastLoadTime = 0L

    /**
     * The limit is five minutes. While lastLoadTime is 0, after a failure or before any load, this
     * is always true.
     */
    fun isAdExpired() = System.currentTimeMillis() - lastLoadTime > 5 * 60 * 1000

    fun loadInterstitial(context: Context, interstitialUnitId: String) {
        // An ad that has expired is replaced by a new load.
        if (loading || (interstitialAd != null && !isAdExpired())) {
            return
        }

        unitId = interstitialUnitId
        val adRequest = AdRequest.Builder().build()
        val listener = InterstitialLoadCallback(this, context, interstitialUnitId)
        InterstitialAd.load(context, interstitialUnitId, adRequest, listener)

        loading = true
        // Remembers the request so that BaseActivity can repeat it after showing the in-house
        // interstitial.
        launcherHolder?.callback = TripleHolder(this, context, interstitialUnitId)
    }

}
