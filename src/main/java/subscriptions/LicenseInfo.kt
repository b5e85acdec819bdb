package subscriptions

import java.util.Date

/** One of the user's plans, as the licence screen lists it. */
class LicenseInfo(val expirationDate: Date?, val startDate: Date?, val productName: String, val isTrial: Boolean)
