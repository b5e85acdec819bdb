/*
 * Handles a finished purchase by checking the returned CustomerInfo for the entitlement named in
 * the activity's billing config. An active entitlement hands off to the premium manager's result
 * screen and passes the replacement flag through. Anything else unlocks the SkuView and shows a
 * toast saying the purchase could not be verified.
 */
package app.billing

import android.widget.Toast
import app.dispatch3.BillingStatus as PremiumAccess
import app.utils.AppUtils
import com.revenuecat.purchases.CustomerInfo
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import it.lannono.butils.ui.SkuView

class PurchaseCompletionHandler(
    private val activity: BillingActivityBase,
    private val isReplacement: Boolean,
    private val skuView: SkuView,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit =
        run {
            val entitlementInfo =
                (p2 as CustomerInfo)
                    .entitlements
                    .get(activity.billingConfig.entitlementId)
            // A missing entitlement makes this null, which is treated like an inactive one.
            if (entitlementInfo?.isActive == true) {
                val billingActivity = activity as ActivityBilling
                PremiumAccess.managerFor(billingActivity)
                    .showResult(true, billingActivity, this.isReplacement)
            } else {
                this.skuView.isEnabled = true
                this.skuView.isLoading = false
                val errorMessage =
                    activity.getString(R.string.butils_impossibile_verificare_acquisti)
                AppUtils.makeToast(
                    activity, errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
}
