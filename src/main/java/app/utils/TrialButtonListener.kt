/*
 * Opens the trial screen through the billing screen's result launcher with its entitlement id as
 * the ENTITLEMENT extra, so the result returns there.
 */
package app.utils

import android.content.Intent
import android.view.View
import app.billing.BillingActivityBase
import com.revenuecat.purchases.CustomerInfo
import it.lannono.butils.ui.ActivityStartTrial

/** Opens the free-trial screen for the billing screen's entitlement; its result comes back to the billing screen. */
class TrialButtonListener(private val kind: Int, private val activity: BillingActivityBase, private val customerInfo: CustomerInfo) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.billingResultLauncher.launch(
            Intent(activity, ActivityStartTrial::class.java).putExtra("ENTITLEMENT", activity.billingConfig.entitlementId)
        )
    }
}
