/*
 * Decides where the splash screen goes once a version value arrives. Versions up to 13.6 first
 * query the purchase backend, restoring purchases on the first launch and reading customer info
 * afterwards. Both replies come back through the else branch before the main screen opens, while
 * later versions open it at once.
 */
package app.settings2

import app.dialogs.MultiAdapter as CallbackAdapter
import android.content.Context
import billing.RestorePurchasesCallback
import com.revenuecat.purchases.Purchases
import it.Bratatix.spesaelettrica.ui.pages.various.ActivitySplash
import it.lannono.androidutils.jni.StringNativeLib
import app.dispatch3.TaskHolder as CustomerInfoCallback
import ui.ResultHandler

/**
 * Callbacks used by [ActivitySplash]; [mode] selects the handled result.
 */
class SplashCallback(
    private val activity: ActivitySplash,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                val version = result as Float
                if (version <= 13.6f) {
                    val prefs = activity.getSharedPreferences("primo_avvio", Context.MODE_PRIVATE)
                    // On first launch the purchases are restored, afterwards only the customer info is read
                    if (prefs.getBoolean("primo_avvio", true)) {
                        val key = StringNativeLib.str347951FromJNI()
                        Purchases.sharedInstance.restorePurchases(
                            RestorePurchasesCallback(key, activity, ResultHandler(SplashCallback(activity, 1)))
                        )
                    } else {
                        val key = StringNativeLib.str347951FromJNI()
                        Purchases.sharedInstance.getCustomerInfo(
                            CustomerInfoCallback(7, key, CallbackAdapter(SplashCallback(activity, 2), 13))
                        )
                    }
                    // The flag is cleared right after either request is issued, not when it
                    // finishes, so later launches read customer info instead of restoring.
                    prefs.edit().putBoolean("primo_avvio", false).apply()
                } else {
                    activity.openCalcoloActivity(6017)
                }
            }
            else -> {
                // Modes 1 and 2 both land here, and a null error and an error string open the
                // calculation screen with different codes.
                val error = result as String?
                activity.openCalcoloActivity(if (error == null) 7954 else 5793)
            }
        }
        return Unit
    }
}
