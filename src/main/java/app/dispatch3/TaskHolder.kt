/*
 * A multi-purpose holder whose mode, set by the constructor, decides what payload and extra hold
 * and which methods apply. Mode 0 keeps the bill list activity and a long date format, mode 5 an
 * activity and its AdManager, mode 12 a loads database helper, and mode 19 an app name and a text
 * buffer. Methods cast extra or payload to the type their mode stored, so calling one on an
 * instance of another mode throws ClassCastException. The file-level suppressions let the code
 * reach members that other modules hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch3

import android.content.Context
import app.ads.DispatchLambda
import app.ads3.AdLoadListener
import app.ads3.AdManager
import app.backup.CurrencyUtils
import app.database.LoadsDatabaseHelper
import app.dialogs.MultiAdapter
import app.dispatch.DispatchingFunction0
import app.dispatch.DispatchingFunction1
import app.format.NumberFormatter
import app.pdf.Cell
import app.pdf.TextCell
import app.pdf.TextStyle
import app.pdf.Margins
import app.settings2.BaseActivity
import com.PinkiePie
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import java.text.DateFormat
import java.util.Locale

class TaskHolder : ReceiveCustomerInfoCallback {
    // Selects which of the behaviours held by this class an instance implements.
    @JvmField
    val mode: Int

    /**
     * What payload holds depends on mode; it stays null unless the constructor or a caller sets
     * it.
     */
    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * The generic form lets the caller choose the mode and both slots, for example a customer-info
     * callback with an entitlement name and a MultiAdapter.
     */
    constructor(mode: Int, payload: Any?, extra: Any?) {
        this.mode = mode
        this.payload = payload
        this.extra = extra
    }

    constructor(carichi: ActivityListCarichi) {
        // payload stays null in mode 12.
        mode = 12
        // Uses the "carichi_predefiniti" database at version 1.
        extra = LoadsDatabaseHelper(carichi, "carichi_predefiniti", null, 1)
    }

    constructor(activity: ActivityListaBollette, currencyUtils: CurrencyUtils) {
        mode = 0
        // buildItems later casts payload back to this activity to read string resources.
        payload = activity
        extra = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    }

    constructor(chatbot: ActivityChatbot) {
        mode = 19
        // extra starts as an empty buffer that append fills and toString returns.
        payload = NumberFormatter.getAppName(chatbot)
        extra = StringBuilder()
    }

    constructor(activity: BaseActivity) {
        mode = 5
        payload = activity
        // loadNativeAd reads this AdManager back from extra.
        extra = AdManager(activity)
    }

    fun append(string: String) {
        // Throws ClassCastException unless extra is a StringBuilder, as in mode 19.
        val sb = extra as StringBuilder
        // Messages are separated by one blank line, with none before the first: "a" then "b" gives
        // "a\n\nb".
        if (sb.isNotEmpty()) sb.append("\n\n")
        sb.append(string)
    }

    /**
     * Without an AdManager in extra nothing happens, and the callback is never called.
     */
    fun loadNativeAd(activity: BaseActivity, adUnitId: String, adName: String, callback: DispatchingFunction0?) {
        val dispatchLambda = DispatchLambda(1, this, callback)
        val adCallback = MultiAdapter(dispatchLambda, 9)
        val adManager = extra as AdManager?
        if (adManager != null) {
            val onAdReady = DispatchingFunction1(adCallback, 9)
            val listenerCallback = MultiAdapter(onAdReady, 21)
            // A cached ad for the same unit is reused for five minutes
            if (adUnitId == adManager.adUnitId && adManager.nativeAd != null &&
                System.currentTimeMillis() - adManager.loadTime < 300000L
            ) {
                // For example, an ad for the same unit loaded 200000 ms ago goes straight to
                // onAdReady; at 300000 ms or more, or for another unit, a new loader is built.
                onAdReady.invoke(adManager.nativeAd)
                return
            }
            // The new loader replaces the manager's previous one, and both its listeners report to
            // listenerCallback.
            adManager.adLoader = AdLoader.Builder(adManager.activity, adUnitId)
                .forNativeAd(com.google.firebase.crashlytics.internal.concurrency.NativeAdLoadedListener(adManager, adUnitId, listenerCallback))
                .withAdListener(AdLoadListener(adManager, listenerCallback))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            val builder = AdRequest.Builder()
            builder.build()
            PinkiePie.DianePie()
        }
    }

    /**
     * The error code's enum name, as text, goes to the MultiAdapter held in extra.
     */
    override fun onError(error: PurchasesError) {
        (extra as MultiAdapter).dispatch(error.code.name)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // payload must be a String here, and a key with no entry gives a null entitlement.
        val entitlement = customerInfo.entitlements[payload as String]
        // Null means the entitlement named by the payload is active. An empty string means it is
        // missing or inactive.
        val result: String? = if (entitlement != null && entitlement.isActive) null else ""
        (extra as MultiAdapter).dispatch(result)
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 19 renders the text collected by append.
            19 -> (extra as StringBuilder).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun buildItems(adapter: TaskHolder, titleRes: Int, value: String): Array<Cell> {
            // The adapter must have been built from the bill list activity, since the title string
            // is read from it.
            val title: Cell = TextCell((adapter.payload as ActivityListaBollette).getString(titleRes))
            // Both cells get a margin of 8 on every side.
            title.margins = Margins(8, 8, 8, 8)
            val valueCell = TextCell(value)
            // The value is styled H4, while the title keeps the default style.
            valueCell.setStyle(TextStyle.H4)
            valueCell.margins = Margins(8, 8, 8, 8)
            return arrayOf(title, valueCell)
        }
    }
}
