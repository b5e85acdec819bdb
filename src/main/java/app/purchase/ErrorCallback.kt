/*
 * Handles a failed purchase as a function value. It restores the plan view so it can be tapped
 * again and, unless the user cancelled, shows the error message as a long toast.
 */
package app.purchase

import android.widget.Toast
import app.billing.BillingActivityBase
import app.utils.AppUtils
import com.revenuecat.purchases.PurchasesError
import it.lannono.butils.ui.SkuView
import store.BillingUtils

/** A purchase that did not go through: the plan can be chosen again, and the user learns why unless he cancelled. */
class ErrorCallback(private val kind: Int, private val skuView: SkuView, private val activity: BillingActivityBase) :
    (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        skuView.isEnabled = true
        skuView.isLoading = false
        if (!userCancelled)
            AppUtils.makeToast(activity, BillingUtils.errorMessage(activity, error), Toast.LENGTH_LONG).show()
    }
}
