/*
 * Receives the Mobile Ads start-up result and sets the AdsManager's initialized flag, whatever
 * per-adapter statuses the result contains.
 */
package app.ads3

import app.backup.ActivityHolder
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitListener(
    val manager: AdsManager,
    holder: ActivityHolder
) : OnInitializationCompleteListener {

    /**
     * Setting initialized is what allows showInterstitial to request ads.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        manager.initialized.set(true)
    }
}
