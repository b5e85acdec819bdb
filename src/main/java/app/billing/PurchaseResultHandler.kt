/*
 * Reacts to billing callbacks for the billing screen, and the mode chosen at construction decides
 * what the argument is. Modes 0 and 1 take a PurchasesError, show its message and close the
 * screen. Any other mode takes CustomerInfo, updates the premium state and the current-plan UI,
 * and then either loads offerings or closes.
 */
package app.billing

import android.widget.Toast
import store.BillingUtils
import app.dispatch3.BillingStatus as PremiumAccess
import app.utils.AppUtils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling

class PurchaseResultHandler(
    private val activity: BillingActivityBase,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (mode) {
        0 -> {
            p1 as PurchasesError
            AppUtils.makeToast(activity, BillingUtils.errorMessage(activity, p1), Toast.LENGTH_LONG).show()
            activity.finish()
        }
        1 -> {
            p1 as PurchasesError
            AppUtils.makeToast(activity, BillingUtils.errorMessage(activity, p1), Toast.LENGTH_LONG).show()
            activity.finish()
        }
        else -> {
            p1 as CustomerInfo
            // Any active subscription or any one-time purchase counts as an active product.
            val hasActiveProducts = p1.activeSubscriptions.isNotEmpty() || p1.nonSubscriptionTransactions.isNotEmpty()
            activity.updateCurrentPlanUi(hasActiveProducts)
            if (hasActiveProducts) {
                val billingActivity = activity as ActivityBilling
                // The success result is shown only when the manager does not already report
                // premium.
                if (!PremiumAccess.managerFor(billingActivity).isPremium) {
                    PremiumAccess.managerFor(billingActivity)
                        .showResult(true, billingActivity, false)
                }
            } else {
                val billingActivity = activity as ActivityBilling
                PremiumAccess.managerFor(billingActivity)
                    .showResult(false, billingActivity, false)
            }
            // Offerings load only when no one-time purchase exists; errors then return through
            // mode 1 and the data goes to OfferingsHandler.
            if (p1.nonSubscriptionTransactions.isEmpty()) {
                Purchases.sharedInstance.getOfferingsWith(
                    PurchaseResultHandler(activity, 1),
                    OfferingsHandler(activity, p1, hasActiveProducts)
                )
            } else {
                activity.finish()
            }
        }
    }
}
