package store

/** What the billing screen sells: the store entitlement that makes the app Pro, and its benefits. */
class BillingConfig(val entitlementId: String, val benefits: List<String>)
