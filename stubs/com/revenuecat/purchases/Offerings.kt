/* Stand-in for RevenueCat's offerings and the purchase parameters (see Purchases.kt). */
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

class Offerings(val current: Offering?) {
    companion object {
        const val ANNUAL_PRODUCT = "pro_annual"

        private fun plan(type: PackageType, id: String, micros: Long, trial: Boolean = false): Package {
            // For example, 2_990_000 micros is formatted as "2,99 €".
            val price = Price(String.format(java.util.Locale.ITALY, "%.2f €", micros / 1e6), micros, "EUR")
            val options = if (type == PackageType.LIFETIME) null else SubscriptionOptions(listOfNotNull(
                SubscriptionOption("$id:base", emptyList(), null),
                if (trial) SubscriptionOption("$id:trial", listOf("trial"), PricingPhase(Price("0,00 €", 0, "EUR"))) else null,
            ))
            return Package(type, StoreProduct(id, price, options))
        }

        /** The plans this stand-in's store sells. */
        fun catalogue() = Offerings(Offering(mapOf("is_sale" to false), listOf(
            plan(PackageType.THREE_MONTH, "pro_3_months", 2_990_000),
            plan(PackageType.ANNUAL, ANNUAL_PRODUCT, 8_990_000, trial = true),
            plan(PackageType.LIFETIME, "pro_lifetime", 24_990_000),
        )))
    }
}

class Offering(val metadata: Map<String, Any>, val availablePackages: List<Package>) {
    val threeMonth get() = availablePackages.firstOrNull { it.packageType == PackageType.THREE_MONTH }
    val annual get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
    val lifetime get() = availablePackages.firstOrNull { it.packageType == PackageType.LIFETIME }
}

class Package(val packageType: PackageType, val product: StoreProduct)

enum class PackageType { LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class PurchaseParams private constructor(val activity: Activity) {
    class Builder private constructor(private val activity: Activity) {
        /**
         * The package or option is dropped, unlike RevenueCat, which buys what the params name.
         */
        constructor(activity: Activity, packageToPurchase: Package) : this(activity)
        constructor(activity: Activity, subscriptionOption: SubscriptionOption) : this(activity)

        /**
         * Both upgrade settings are ignored here, unlike RevenueCat, which uses them to replace an
         * existing subscription.
         */
        fun oldProductId(oldProductId: String) = this
        fun googleReplacementMode(mode: GoogleReplacementMode) = this
        fun build() = PurchaseParams(activity)
    }
}
