/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), an ad service that is not rebuilt
 * here. Initialisation completes at once with no adapters; no ad is ever filled.
 */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration = RequestConfiguration(emptyList())

    /** The app volume for ad audio, 0 to 1. */
    var appVolume = 1f
        private set

    /**
     * The listener is called before initialize returns, unlike the SDK, which calls it later, once
     * initialising ends.
     */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        listener.onInitializationComplete(InitializationStatus())

    @JvmStatic
    fun getRequestConfiguration() = requestConfiguration

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun setAppVolume(volume: Float) {
        appVolume = volume
    }
}

class RequestConfiguration(val testDeviceIds: List<String>) {
    fun toBuilder() = Builder(testDeviceIds)

    class Builder(private var testDeviceIds: List<String>) {
        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }
        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
