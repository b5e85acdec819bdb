/*
 * Turns on the loading state, then buys the annual package through its free-trial option when the
 * product has one, and otherwise the package itself; success and error go to StartTrialCallback 1
 * and 2.
 */
package listeners

import android.view.View
import app.billing.StartTrialCallback
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import it.lannono.butils.ui.ActivityStartTrial

/** Buys the annual plan's free trial. */
class ButtonClickListener(private val kind: Int, private val annualPackage: Package, private val activity: ActivityStartTrial) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.binding.trialButtonView.setLoading(true)
        // No subscription options also means no trial, so the package is bought directly.
        val trial = annualPackage.product.subscriptionOptions?.freeTrial
        val params = if (trial != null) PurchaseParams.Builder(activity, trial) else PurchaseParams.Builder(activity, annualPackage)
        Purchases.sharedInstance.purchaseWith(params.build(), StartTrialCallback(activity, 1), StartTrialCallback(activity, 2))
    }
}
