/*
 * Stand-in for the RevenueCat billing SDK (com.revenuecat.purchases), which is a billing service and is not
 * rebuilt here. It answers unpaid: the customer has no entitlement, a restore finds nothing. Only a test may
 * make a customer paid, through grantEntitlementForTest.
 */
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class Purchases private constructor(private val application: Context) {

    /** The entitlements the store knows for this customer: none, unless a test grants one. */
    private val grantedEntitlements = LinkedHashSet<String>()

    private fun customerInfo() = CustomerInfo(EntitlementInfos(grantedEntitlements.associateWith { EntitlementInfo(it, true) }))

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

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
            if (instance?.application !== context.applicationContext) instance = Purchases(context.applicationContext)
        }

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured.")
    }
}
