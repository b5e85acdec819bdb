/* Stand-in for RevenueCat's listener conversions and fetch policy (see Purchases.kt). */
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Two values only; RevenueCat's CacheFetchPolicy also has FROM_CACHE_ONLY and
 * NOT_STALE_CACHED_OR_CURRENT.
 */
enum class CacheFetchPolicy { CACHED_OR_FETCHED, FETCH_CURRENT }

fun Purchases.getCustomerInfoWith(
    fetchPolicy: CacheFetchPolicy = CacheFetchPolicy.CACHED_OR_FETCHED,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit,
) = getCustomerInfo(fetchPolicy, object : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
    override fun onError(error: PurchasesError) = onError(error)
})

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = getOfferings(onError, onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(purchaseParams, onError, onSuccess)
