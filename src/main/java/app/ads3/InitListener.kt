package app.ads3

import app.backup.ActivityHolder
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.util.Locale

class InitListener(
    val manager: AdsManager,
    holder: ActivityHolder
) : OnInitializationCompleteListener {

    /**
     * The adapter loop only formats status text. Setting initialized afterwards is what allows
     * showInterstitial to request ads.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val statusMap: Map<String, AdapterStatus> = initializationStatus.adapterStatusMap
        for (adapterClass: String in statusMap.keys) {
            val status = statusMap[adapterClass]!!
            String.format(
                Locale.ENGLISH,
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass, status.description, status.latency
            )
        }

        manager.initialized.set(true)
    }
}
