/*
 * Takes a freshly loaded native ad and stores it in the shared AdManager with its unit id and load
 * time. It then forwards the ad to the function held in the MultiAdapter.
 */
package com.google.firebase.crashlytics.internal.concurrency

import app.ads3.AdManager
import app.dialogs.MultiAdapter
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad in [adManager] and hands it to the listener held by [listener]. */
class NativeAdLoadedListener(private val adManager: AdManager, private val adUnitId: String, private val listener: MultiAdapter) :
    NativeAd.OnNativeAdLoadedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(ad: NativeAd) {
        adManager.nativeAd = ad
        adManager.adUnitId = adUnitId
        // The load time is recorded in wall-clock milliseconds since the epoch.
        adManager.loadTime = System.currentTimeMillis()
        adManager.loaded = true
        (listener.value as (Any?) -> Any?).invoke(ad)
    }
}
