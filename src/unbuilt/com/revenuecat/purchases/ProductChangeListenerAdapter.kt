/*
 * Adapts product-change results to a MakePurchaseListener, so a purchase listener can receive the
 * outcome of a product change; errors pass through unchanged.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ProductChangeListener

internal class ProductChangeListenerAdapter(private val listener: MakePurchaseListener) : ProductChangeListener {
    override fun onCompleted(purchase: Purchase?, purchaserInfo: PurchaserInfo) {
        // A null purchase is treated as a deferred change and reported as PaymentPendingError with
        // userCancelled false.
        if (purchase == null) {
            listener.onError(
                PurchasesError(
                    PurchasesErrorCode.PaymentPendingError,
                    "The product change has been deferred."
                ),
                false
            )
        } else {
            listener.onCompleted(purchase, purchaserInfo)
        }
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        listener.onError(error, userCancelled)
    }
}
