/*
 * Gives BaseActivity an activity-result launcher for its in-house interstitial screen. It also
 * keeps the categories offered there and the last load request. It registers itself in init, so
 * onCreate and onDestroy follow the activity.
 */
package app.ads3

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pdf.TripleHolder
import app.settings2.BaseActivity

class InterstitialLifecycleObserver(
    val activity: BaseActivity,
    vararg val categories: AppCategory
) : DefaultLifecycleObserver {

    // Ultima richiesta di caricamento: manager, context e unit id
    var callback: TripleHolder? = null
    var launcher: ActivityResultLauncher<Intent>? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val contract = ActivityResultContracts.StartActivityForResult()
        // Registering in onCreate keeps the call before the activity is started, as the API
        // requires. The result is ignored.
        launcher = activity.registerForActivityResult(contract) { }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher = null
    }
}
