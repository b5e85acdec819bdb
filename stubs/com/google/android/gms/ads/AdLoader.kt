/* Stand-in for the Mobile Ads AdLoader (see MobileAds.kt): built by the app, which asks it for no ad. */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor() {
    class Builder(context: Context, adUnitId: String) {
        /**
         * Drops the listener, which the SDK calls for each ad.
         */
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(adListener: AdListener) = this
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader()
    }
}
