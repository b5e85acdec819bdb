/*
 * Turns asynchronous results for the license screen into UI updates, with mode choosing how the
 * untyped result is cast and used. Modes 0 and 3 update preferences, modes 1 and 2 ask for a
 * restart, mode 4 builds and returns a text describing a subscription, and any other mode finishes
 * a purchase restore. Only mode 4 returns something other than Unit, and a result of the wrong
 * type for the mode fails at its cast.
 */
package app.settings2

import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import com.google.android.datatransport.runtime.backends.AR.FfRHOljUMGczPz
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza
import app.dispatch3.BillingStatus as PremiumManager
import subscriptions.LicenseInfo
import app.ui.handlers.DialogClickHandler
import app.utils.AppUtils
import java.text.DateFormat
import java.util.Locale

/**
 * Callbacks used by [ActivityLicenza]; [mode] selects the handled result.
 */
class LicenzaCallback(
    private val activity: ActivityLicenza,
    private val mode: Int,
): (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                // A null result leaves the preference unchanged; otherwise the title and click
                // listener are swapped together, so the next click asks for the opposite
                // visibility through listener mode 0 or 1.
                val success = result as Boolean?
                if (success != null) {
                    if (success) {
                        activity.preferenceMostraIconaProkey?.setTitle(R.string.nascondi_icona_prokey)
                        activity.preferenceMostraIconaProkey?.setOnClickListener(LicenzaClickListener(activity, 0))
                    } else {
                        activity.preferenceMostraIconaProkey?.setTitle(R.string.mostra_icona_prokey)
                        activity.preferenceMostraIconaProkey?.setOnClickListener(LicenzaClickListener(activity, 1))
                    }
                }
            }
            // Both icon visibility requests end here, and the OK button hands control to
            // DialogClickHandler mode 7.
            1, 2 -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.riavvia_per_applicare)
                    .setPositiveButton(android.R.string.ok, DialogClickHandler(activity, 7))
                    .create()
                    .show()
            }
            3 -> {
                // The prefix is removed wherever it occurs, so an ID of $RCAnonymousID:abc shows
                // as abc, and a null ID clears the summary.
                val userId = result as String?
                activity.preferenceUserId.setSummary(userId?.replace("\$RCAnonymousID:", ""))
            }
            4 -> {
                val info = result as LicenseInfo
                val expirationDate = info.expirationDate
                val startDate = info.startDate
                // The product name may contain the app name in English or in the current language
                val configuration = Configuration(activity.resources.configuration)
                configuration.setLocale(Locale.ENGLISH)
                val englishContext = activity.createConfigurationContext(configuration)
                val englishAppName = englishContext.resources.getString(R.string.app_name)
                var productName = info.productName
                    .replace("($englishAppName)", "")
                    .replace("(" + activity.getString(R.string.app_name) + ")", "")
                    .trim()
                val separator = FfRHOljUMGczPz.kNTKIewDVNf
                // For example, rc_promo_pro_monthly becomes RC Promo, then the separator, then
                // monthly.
                if (productName.contains("rc_promo")) {
                    productName = productName.replace("rc_promo", "RC Promo").replace("_pro_", separator)
                }
                val title = if (info.isTrial) {
                    String.format("%s - %s", productName, activity.getString(R.string.butils_trial))
                } else {
                    productName
                }
                val builder = StringBuilder(title)
                // The start and expiration lines each show a medium date and a short time in the
                // default locale, and either line is left out when its date is null.
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                if (startDate != null) {
                    builder.append("\n" + activity.getString(R.string.butils_avviato) + separator +
                            dateFormat.format(startDate) + separator + timeFormat.format(startDate))
                }
                if (expirationDate != null) {
                    builder.append("\n" + activity.getString(R.string.butils_scadenza) + separator +
                            dateFormat.format(expirationDate) + separator + timeFormat.format(expirationDate))
                }
                return builder.toString()
            }
            else -> {
                // Reached after a purchase restore started by click listener mode 6: the loading
                // summary is put back first, then a null error triggers a fresh license check,
                // otherwise the error is shown in a toast.
                val error = result as String?
                activity.preferenceRipristinoSottoscrizioni.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione)
                if (error == null) {
                    PremiumManager.getInstance(activity).checkLicense(true, activity, false)
                } else {
                    AppUtils.makeToast(activity, error, 1).show()
                }
            }
        }
        return Unit
    }
}
