/*
 * Stand-in for the RevenueCat billing SDK (com.revenuecat.purchases), which is a billing service and is not
 * rebuilt here. It answers unpaid: the customer has no entitlement, a restore finds nothing, and a purchase is
 * refused. Its offering is a fixed catalogue of three plans. Only a test may make a customer paid, through
 * grantEntitlementForTest.
 */
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor(private val application: Context) {

    /** The entitlements the store knows for this customer: none, unless a test grants one. */
    private val grantedEntitlements = LinkedHashSet<String>()

    private fun customerInfo() = CustomerInfo(EntitlementInfos(grantedEntitlements.associateWith { EntitlementInfo(it, true) }))

    /** The anonymous id of this installation's customer. */
    val appUserID = "\$RCAnonymousID:" + java.util.UUID.randomUUID().toString().replace("-", "")

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    /**
     * The fetch policy is ignored and every call answers from the granted set, unlike RevenueCat,
     * which may fetch.
     */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) = getCustomerInfo(callback)

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(Offerings.catalogue())

    /** No purchase goes through here: the store refuses it. */
    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction?, CustomerInfo) -> Unit) =
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError), false)

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    /** For tests only: the store reports [entitlementId] as active from now on. */
    fun grantEntitlementForTest(entitlementId: String) {
        grantedEntitlements.add(entitlementId)
    }

    companion object {
        private var instance: Purchases? = null

        /** Sets the SDK up for the app of [context]; a new app starts with a new customer. */
        @JvmStatic
        fun configure(context: Context) {
            // This takes only a context, unlike RevenueCat, whose configure needs a configuration
            // holding an API key.
            if (instance?.application !== context.applicationContext) instance = Purchases(context.applicationContext)
        }

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured.")
    }
}
