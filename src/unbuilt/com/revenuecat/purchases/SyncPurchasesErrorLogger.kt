/*
 * Logs a purchase-sync failure as an RC_ERROR log intent, putting the error's string form into the
 * message.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent

internal object SyncPurchasesErrorLogger : Function1<PurchasesError, Unit> {
    override fun invoke(purchasesError: PurchasesError) {
        LogUtils.logIntent(
            LogIntent.RC_ERROR,
            "Error syncing purchases %s".format(purchasesError)
        )
    }
}
