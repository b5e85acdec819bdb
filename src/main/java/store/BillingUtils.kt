/*
 * Turns string resources into billing text; both functions are static for Java callers.
 */
package store

import android.content.Context
import com.revenuecat.purchases.PurchasesError
import it.Bratatix.spesaelettrica.R

/**
 * infoItems keeps secure payment first and restore last; without subscriptions, listOfNotNull
 * drops the middle item and leaves two.
 */
object BillingUtils {
    /** The short facts shown under the plans; [subscriptions] adds those about renewing plans. */
    @JvmStatic
    fun infoItems(context: Context, subscriptions: Boolean): List<String> =
        listOfNotNull(
            context.getString(R.string.butils_info_pagamento_sicuro),
            if (subscriptions) context.getString(R.string.butils_info_annulla) else null,
            context.getString(R.string.butils_info_ripristino),
        )

    /** The store's error as the user reads it. */
    @JvmStatic
    fun errorMessage(context: Context, error: PurchasesError): String =
        context.getString(R.string.butils_errore_acquisto, error.message)
}
