/*
 * Handles the result of an offerings request for the start-trial screen. Kind 0 treats the
 * argument as a PurchasesError and shows its message as a failure. Any other kind treats it as
 * Offerings and sets up the trial button from the current offering's annual package.
 */
package app.billing

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.ActivityStartTrial

import listeners.ButtonClickListener
import store.BillingUtils

class OfferingsCallback(private val activity: ActivityStartTrial, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes kind matches the result type; a mismatch throws
                // ClassCastException.
                val error = p0 as PurchasesError
                activity.showResult(
                    BillingUtils.errorMessage(activity, error),
                    false,
                )
            }

            else -> {
                val offerings = p0 as Offerings
                // Loading stops before the package check, so it also stops when no annual package
                // exists.
                activity.binding.trialButtonView.setLoading(false)
                val currentOffering = offerings.current
                val annualPackage = currentOffering?.annual
                // A missing current offering and a missing annual package both land in the failure
                // branch.
                if (annualPackage != null) {
                    activity.binding.trialButtonView.setDescription(
                        activity.getString(
                            R.string.butils_start_trial_button_descr,
                            annualPackage.product.price.formatted,
                        )
                    )
                    activity.binding.trialButtonView.setOnButtonClickListener(
                        ButtonClickListener(5, annualPackage, activity)
                    )
                } else {
                    activity.showResult(
                        activity.getString(R.string.butils_impossibile_gestire_acquisti),
                        false,
                    )
                }
            }
        }
	}

}
