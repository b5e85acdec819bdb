/* Stand-in for RevenueCat's CustomerInfo (see Purchases.kt). */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Transaction
import java.util.Date

class CustomerInfo(val entitlements: EntitlementInfos) {
    /**
     * This is derived from active entitlements, which all name the annual product, so any grant
     * reports that product.
     */
    val activeSubscriptions: Set<String> get() = entitlements.active.values.map { it.productIdentifier }.toSet()
    val nonSubscriptionTransactions: List<Transaction> = emptyList()
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean) {
    val productIdentifier = Offerings.ANNUAL_PRODUCT
    val periodType = PeriodType.NORMAL
    val originalPurchaseDate = Date()
    val expirationDate: Date? = null
}

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }
