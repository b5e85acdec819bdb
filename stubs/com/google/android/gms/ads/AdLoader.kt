/* Stand-in for the Mobile Ads AdLoader (see MobileAds.kt): a load never fills, so the listener gets "no fill". */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {

    fun loadAd(request: AdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(3, "No fill.", null))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(adListener: AdListener) = apply { listener = adListener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}
