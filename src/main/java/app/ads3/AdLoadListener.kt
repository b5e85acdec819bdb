/*
 * Called when an ad fails to load. It clears the AdManager's ad, unit id and load time, then
 * passes null to the MultiAdapter's function value.
 */
package app.ads3

import app.dialogs.MultiAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(val loader: AdManager, val listener: MultiAdapter) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        loader.nativeAd = null
        loader.adUnitId = null
        loader.loadTime = 0L
        // The cast assumes the adapter's value is a one-argument function. Null tells it that no
        // ad arrived.
        @Suppress("UNCHECKED_CAST")
        (listener.value as (Any?) -> Unit).invoke(null)
    }
}
