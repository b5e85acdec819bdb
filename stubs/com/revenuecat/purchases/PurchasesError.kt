/* Stand-in for RevenueCat's PurchasesError (see Purchases.kt). */
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val message: String = code.description)

/**
 * Only two codes are defined here, unlike RevenueCat's much fuller enum.
 */
enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("Purchases are not available on this device."),
    PurchaseCancelledError("Purchase was cancelled."),
}
