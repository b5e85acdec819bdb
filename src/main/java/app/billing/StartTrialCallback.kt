/*
 * Handles a trial purchase's outcome by kind: 0 finishes the activity and ignores both arguments,
 * 1 shows the PurchasesError in p0 as a failure, and any other kind reads CustomerInfo from p1.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.CustomerInfo

import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.ActivityStartTrial

import store.BillingUtils

class StartTrialCallback(private val activity: ActivityStartTrial, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val error = p0 as PurchasesError
                activity.showResult(
                    BillingUtils.errorMessage(activity, error),
                    false,
                )
            }

            else -> {
                val info = p1 as CustomerInfo
                // The entitlement is looked up by the id passed in the intent's ENTITLEMENT extra;
                // only an active entitlement counts as success, shown with no message.
                val entitlement = info.entitlements[activity.intent.getStringExtra("ENTITLEMENT").orEmpty()]
                if (entitlement?.isActive == true) {
                    activity.showResult(null, true)
                } else {
                    activity.showResult(
                        activity.getString(R.string.butils_impossibile_verificare_acquisti),
                        false,
                    )
                }
            }
        }
	}

}
