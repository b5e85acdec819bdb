/*
 * Starts a purchase when a package view is tapped, after refusing two cases the screen cannot
 * handle: a lifetime product already bought, or more than one active subscription. It locks the
 * tapped SkuView in a loading state. It then builds purchase parameters from a subscription
 * option, the base plan or the whole package. When exactly one subscription is active, it marks
 * the purchase as replacing that subscription. Errors go to ErrorCallback and results go to
 * PurchaseCompletionHandler.
 */
package app.billing

import android.view.View
import android.widget.Toast
import app.purchase.ErrorCallback
import app.utils.AppUtils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.Transaction
import com.revenuecat.purchases.purchaseWith
import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.SkuView

class PurchaseClickListener(
    private val useBasePlan: Boolean,
    private val selectedOption: SubscriptionOption?,
    private val activity: BillingActivityBase,
    private val selectedPackage: Package,
    private val skuView: SkuView,
    private val customerInfo: CustomerInfo,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The chosen option is used only when useBasePlan is true; otherwise options is null and
        // the base plan or the package decides.
        val options = selectedOption
            ?.takeIf { useBasePlan }
        var currentErrorMessage: String? = null

        if (selectedPackage.packageType == PackageType.LIFETIME) {
            // A lifetime product counts as owned when its id appears among the one-time
            // transactions.
            if (customerInfo.nonSubscriptionTransactions
                .map(Transaction::productIdentifier)
                .contains(selectedPackage.product.id)
            ) {
                currentErrorMessage =
                    activity.getString(R.string.butils_impossibile_gestire_acquisti)
                AppUtils.makeToast(
                    activity,
                    currentErrorMessage,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        } else if (customerInfo.activeSubscriptions.size > 1) {
            currentErrorMessage = activity.getString(R.string.butils_impossibile_gestire_acquisti)
            AppUtils.makeToast(
                activity,
                currentErrorMessage,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The view stays disabled until a handler resets it, which PurchaseCompletionHandler does
        // when the entitlement is not active.
        skuView.isEnabled = false
        skuView.isLoading = true

        val oldBasePlan = selectedPackage.product.subscriptionOptions?.basePlan
        // When the product has a base plan, the purchase targets the chosen option or that base
        // plan; a product without one is bought through the package.
        val builder = if (oldBasePlan != null) {
            if (options != null) {
                PurchaseParams.Builder(activity, options)
            } else {
                PurchaseParams.Builder(activity, oldBasePlan)
            }
        } else {
            PurchaseParams.Builder(activity, selectedPackage)
        }

        if (selectedPackage.packageType != PackageType.LIFETIME &&
            customerInfo.activeSubscriptions.size == 1
        ) {
            // The active subscription id may carry the base plan after a colon
            val sku = customerInfo.activeSubscriptions.first()
            // For example "sub_a:monthly" splits into two pieces and "sub_a" is passed as the old
            // product id, while an id without a colon is passed whole.
            val skuPieces = sku.split(":")
            builder.oldProductId(
                if (skuPieces.size > 1) {
                    skuPieces[0]
                } else {
                    sku
                }
            )
            builder.googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
        }

        builder.build().also { params ->
            Purchases.sharedInstance.purchaseWith(
                params,
                ErrorCallback(1, skuView, activity),
                PurchaseCompletionHandler(
                    activity,
                    selectedPackage.packageType != PackageType.LIFETIME &&
                        customerInfo.activeSubscriptions.size == 1,
                    skuView
                )
            )
        }
    }
}
