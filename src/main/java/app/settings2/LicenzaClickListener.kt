/*
 * Dispatches clicks on the license screen by mode: toggling the key icon, opening the FAQ, key and
 * terms pages, starting a purchase, restoring purchases, or opening the store's subscriptions
 * page. The icon and restore actions are asynchronous and report back through LicenzaCallback,
 * whose mode is chosen here to match the request.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import billing.RestorePurchasesCallback
import com.revenuecat.purchases.Purchases
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityFaq
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityProKey
import it.lannono.androidutils.jni.StringNativeLib
import app.dispatch3.BillingStatus as PremiumManager
import ui.ResultHandler
import app.utils.AppUtils
import java.util.Locale

/**
 * Click handlers used by [ActivityLicenza]; [mode] selects the action.
 */
class LicenzaClickListener(
    private val activity: ActivityLicenza,
    private val mode: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Modes 0 and 1 are the listeners installed by LicenzaCallback mode 0, and both
            // results end in a restart prompt.
            0 -> activity.keyHelper.requestIconVisibility(2, LicenzaCallback(activity, 2))
            1 -> activity.keyHelper.requestIconVisibility(3, LicenzaCallback(activity, 1))
            2 -> activity.startActivity(Intent(activity, ActivityFaq::class.java))
            3 -> {
                // The billingInProgress flag keeps a second tap from starting another billing flow
                // while one is running.
                if (!activity.billingInProgress) {
                    if (PremiumManager.getInstance(activity).getLicenseStatus() != 7955) {
                        activity.startBilling()
                    }
                }
            }
            4 -> {
                var url = "https://www.appmaker.example/terms_of_service_app/"
                if (url.startsWith("https://www.appmaker.example")) {
                    // Configuration.locales exists from API 24, so older devices fall back to the
                    // deprecated single locale.
                    val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activity.resources.configuration.locales[0]
                    } else {
                        @Suppress("DEPRECATION")
                        activity.resources.configuration.locale
                    }
                    // Italian users get the localized page
                    if (locale.language == "it") {
                        // Only the host prefix is replaced, so the Italian page keeps the same
                        // path under an added it segment.
                        url = url.replace("https://www.appmaker.example", "https://www.appmaker.example/it")
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    AppUtils.makeToast(activity, "Browser not found", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    AppUtils.makeToast(activity, "Browser error", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> activity.startActivity(Intent(activity, ActivityProKey::class.java))
            6 -> {
                // The loading summary shown here is replaced by LicenzaCallback mode 5, which
                // handles the restore result or error.
                activity.preferenceRipristinoSottoscrizioni.setSummary(R.string.butils_caricamento)
                val key = StringNativeLib.str347951FromJNI()
                Purchases.sharedInstance.restorePurchases(
                    RestorePurchasesCallback(key, activity, ResultHandler(LicenzaCallback(activity, 5)))
                )
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Without an app to handle the intent, the failure is only logged and no
                    // message is shown.
                    e.printStackTrace()
                }
            }
        }
    }
}
