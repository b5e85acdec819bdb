/*
 * Configures the RevenueCat purchases SDK from the given activity, which is needed before its
 * shared instance is used.
 */
package app.common

import android.app.Activity
import com.revenuecat.purchases.Purchases

/** Sets up the services every screen relies on: the billing SDK. */
fun initialise(activity: Activity) {
    Purchases.configure(activity)
}
