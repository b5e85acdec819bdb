/*
 * Adapts the purchases SDK's customer-info callback to a single ResultHandler call. A restore
 * therefore ends with null for success or with a message explaining the failure.
 */
package billing

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import it.Bratatix.spesaelettrica.R
import ui.ResultHandler

/**
 * Result of a restore: null to [handler] when the entitlement [entitlementId] is active, else the reason.
 */
class RestorePurchasesCallback(
    private val entitlementId: String,
    private val activity: Activity,
    private val handler: ResultHandler,
) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) = handler.deliver(
        if (customerInfo.entitlements[entitlementId]?.isActive == true) null
        else activity.getString(R.string.butils_impossibile_verificare_acquisti)
    )

    /**
     * When the SDK fails, its own message text is passed on unchanged.
     */
    override fun onError(error: PurchasesError) = handler.deliver(error.message)
}
