/* Stand-in for RevenueCat's product and transaction models (see ../Purchases.kt). */
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class PricingPhase(val price: Price)

class SubscriptionOption(val id: String, val tags: List<String>, val freePhase: PricingPhase?) {
    /**
     * This stub returns the free phase, unlike RevenueCat, where the intro phase is a separate
     * discounted phase.
     */
    val introPhase: PricingPhase? get() = freePhase
}

class SubscriptionOptions(private val options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val basePlan: SubscriptionOption? get() = options.firstOrNull { it.tags.isEmpty() }
    val freeTrial: SubscriptionOption? get() = options.firstOrNull { it.freePhase?.price?.amountMicros == 0L }
    fun withTag(tag: String) = options.filter { tag in it.tags }
}

class StoreProduct(val id: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)

class Transaction(val productIdentifier: String)

class StoreTransaction(val productIds: List<String>)

enum class GoogleReplacementMode { WITHOUT_PRORATION, WITH_TIME_PRORATION, CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE, DEFERRED }
