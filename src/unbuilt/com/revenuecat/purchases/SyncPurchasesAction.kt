/*
 * Posts every purchase-history record to the backend as receipt data for the current app user, one
 * request per record. Each request gets its own success and failure callbacks, which are given
 * this action and the whole list.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.ProductInfo
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.subscriberattributes.SubscriberAttribute
import com.revenuecat.purchases.subscriberattributes.toBackendMap

internal class SyncPurchasesAction(
    private val purchases: Purchases
) : Function1<List<PurchaseHistoryRecordWrapper>, Unit> {
    override fun invoke(allPurchases: List<PurchaseHistoryRecordWrapper>) {
        // With no records, nothing is posted and no callback runs.
        if (allPurchases.isEmpty()) return

        // Read once, so all records in this batch are posted under the same user.
        val appUserID = purchases.identityManager.currentAppUserID
        for (purchase in allPurchases) {
            // Fetched again for each record, and the same map goes to both callbacks of that
            // record's request.
            val subscriberAttributes: Map<String, SubscriberAttribute> =
                purchases.subscriberAttributesManager.getUnsyncedSubscriberAttributes(appUserID)
            purchases.backend.postReceiptData(
                purchase.purchaseToken,
                appUserID,
                purchases.allowSharingPlayStoreAccount,
                !purchases.finishTransactions,
                subscriberAttributes.toBackendMap(),
                ProductInfo(purchase.sku),
                SyncPurchasesSuccessCallback(
                    subscriberAttributes,
                    purchase,
                    appUserID,
                    this,
                    allPurchases
                ),
                SyncPurchasesFailureCallback(
                    subscriberAttributes,
                    purchase,
                    appUserID,
                    this,
                    allPurchases
                )
            )
        }
    }
}
