/*
 * Holds shared ad state: default preferences, consent information and two flags that track SDK
 * start-up. initialize starts the Mobile Ads SDK once per instance, registers test device ids and
 * halves the app's ad volume. InitListener later sets initialized once the SDK reports completion,
 * and BaseActivity checks that flag before loading.
 */
package app.ads3

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.devices.DeviceStrings
import app.backup.ActivityHolder
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import java.util.concurrent.atomic.AtomicBoolean

class AdsManager(context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var istanza: AdsManager? = null
    }

    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    val initStarted = AtomicBoolean(false)
    /**
     * initStarted turns true on the first initialize call, while initialized turns true only in
     * InitListener. Between those two moments the SDK is still starting.
     */
    val initialized = AtomicBoolean(false)

    fun initialize(activity: ActivityCalcolo, holder: ActivityHolder) {
        // getAndSet makes every later call, even one from another thread, return without starting
        // the SDK again.
        if (initStarted.getAndSet(true)) {
            return
        }
        MobileAds.initialize(activity, InitListener(this, holder))

        val deviceIds = listOf("2FF70B763AFC4E4E597CD2144A6F69B0",
            "51D4AD41D6E86DF9E7CC1A29B481F42D",
            "AC6295521EB00DA86509CBD78CBE7DF8",
            "6C869E3284A571066CE420E8704265D0",
            DeviceStrings.testDeviceId,
            "B061AAE38F61E6A3662D9A209B6B13CF"
        )

        // toBuilder keeps the existing request settings and changes only the test device list.
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(deviceIds).build()
        )

        MobileAds.setAppVolume(0.5f)
    }
}
