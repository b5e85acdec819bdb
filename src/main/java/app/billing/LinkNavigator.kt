/*
 * Runs the action behind one link or button of the billing screen, chosen by the kind number given
 * at construction, and is invoked as a two-argument function. Kind 0 sends a feedback email. Kind
 * 1 opens the subscriptions page in an external app. Every other kind hands a URL from the
 * activity to the PageOpener passed in.
 */
package app.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.backup.FeedbackMailer
import app.backup.PageOpener
import app.dispatch3.BillingStatus as PremiumAccess
import app.utils.AppUtils
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling

class LinkNavigator(
    private val activity: BillingActivityBase,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(pageOpener: Any?, linkText: Any?) {
        // The cast runs before the switch, so every kind, including 0 and 1, needs a PageOpener as
        // its first argument.
        val opener = pageOpener as PageOpener
        when (kind) {
            0 -> activity.run {
                val feedbackMailer = FeedbackMailer(this, R.string.butils_contattaci)
                val isPremium =
                    PremiumAccess.managerFor(this as ActivityBilling).isPremium
                feedbackMailer.buildSubject(getString(R.string.app_name), isPremium)
                feedbackMailer.sendEmail()
            }

            1 -> {
                val subscriptionsUri = Uri.parse(activity.subscriptionsUrl)
                val subscriptionsIntent = Intent(Intent.ACTION_VIEW, subscriptionsUri)

                try {
                    activity.startActivity(subscriptionsIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    AppUtils.makeToast(
                        activity, "Market not found!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            2 -> opener.open(activity.privacyPolicyUrl)
            3 -> opener.open(activity.termsUrl)
            4 -> opener.open(activity.autoRenewTermsUrl)
            else -> opener.open(activity.supportUrl)
        }
    }
}
