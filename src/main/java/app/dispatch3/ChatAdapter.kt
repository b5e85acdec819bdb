@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch3

import android.animation.ValueAnimator
import android.content.Context
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import app.ads.DispatchLambda
import app.ads3.AdLoadListener
import app.ads3.AdManager
import app.animation.AnimationCallback
import app.animation.AnimatorCallbackAdapter
import app.backup.CurrencyUtils
import app.database.LoadsDatabaseHelper
import app.dialogs.MultiAdapter
import app.dialogs.ProtoTransformer
import app.dispatch.DispatchingFunction0
import app.dispatch.DispatchingFunction1
import app.format.NumberFormatter
import app.pdf.Cell
import app.pdf.TextCell
import app.pdf.TextStyle
import app.pdfstyle.Margins
import app.settings2.BaseActivity
import com.PinkiePie
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzks
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.ktor.util.cio.LQK.RggRtTqFBajLM
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityChatbot
import java.io.IOException
import java.lang.ref.SoftReference
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.CacheEntry
import kotlinx.serialization.internal.ClassValueReferences
import kotlinx.serialization.internal.KTypeWrapper
import kotlinx.serialization.internal.MutableSoftReference
import kotlinx.serialization.internal.ParametrizedCacheEntry
import okhttp3.Call
import okhttp3.Response
import app.config2.w0_2

class ChatAdapter : Flow<Any?>, ReceiveCustomerInfoCallback, w0_2 {
    // Selects which of the behaviours held by this class an instance implements.
    @JvmField
    val mode: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(mode: Int, payload: Any?, extra: Any?) {
        this.mode = mode
        this.payload = payload
        this.extra = extra
    }

    constructor(mode: Int, factory: (KClass<*>) -> KSerializer<Any?>?) {
        this.mode = mode
        // Mode 10 keeps the cache in a concurrent map; resolve reads a map in every mode except 8,
        // which reads the per-class soft references.
        when (mode) {
            10 -> {
                payload = factory
                extra = ConcurrentHashMap<Class<*>, CacheEntry<Any?>>()
            }
            else -> {
                payload = factory
                extra = ClassValueReferences<CacheEntry<Any?>>()
            }
        }
    }

    constructor(context: Context, clientInfo: zzku) {
        mode = 18
        val transportHolder = u7.f()
        try {
            TransportRuntime.initialize(context)
            transportHolder.b = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", zzlk::class.java, Encoding.of("proto"), ProtoTransformer())
        } catch (e: Throwable) {
            // A failure here is recorded on the holder and not thrown, so building the logger
            // never fails.
            transportHolder.a = true
        }
        extra = transportHolder
        payload = clientInfo
    }

    constructor(layout: LinearLayout, listView: ListView, toolbar: Toolbar) {
        mode = 13
        payload = listView
        extra = toolbar
    }

    constructor(flow: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) {
        mode = 2
        payload = flow
        extra = action
    }

    constructor(carichi: ActivityListCarichi) {
        mode = 12
        // Uses the "carichi_predefiniti" database at version 1.
        extra = LoadsDatabaseHelper(carichi, "carichi_predefiniti", null, 1)
    }

    constructor(activity: ActivityListaBollette, currencyUtils: CurrencyUtils) {
        mode = 0
        payload = activity
        extra = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    }

    constructor(chatbot: ActivityChatbot) {
        mode = 19
        payload = NumberFormatter.forContext(chatbot)
        extra = StringBuilder()
    }

    constructor(factory: (KClass<*>, List<KType>) -> KSerializer<Any?>?, mode: Int) {
        this.mode = mode
        // Mode 11 keeps the cache in a concurrent map; resolveList reads a map in every mode
        // except 9.
        when (mode) {
            11 -> {
                payload = factory
                extra = ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>()
            }
            else -> {
                payload = factory
                extra = ClassValueReferences<ParametrizedCacheEntry<Any?>>()
            }
        }
    }

    constructor(requestData: HttpRequestData, continuation: CancellableContinuation<Response>) {
        mode = 6
        payload = requestData
        extra = continuation
    }

    constructor(activity: BaseActivity) {
        mode = 5
        payload = activity
        extra = AdManager(activity)
    }

    constructor(z: Boolean) {
        mode = 20
        // True gives a value running from 1 down to 0; false runs from 0 up to 1.
        payload = if (z) ValueAnimator.ofFloat(1f, 0f)
            else ValueAnimator.ofFloat(0f, 1f)
    }

    fun append2(string: String) {
        val sb = extra as StringBuilder
        // Messages are separated by one blank line, with none before the first: "a" then "b" gives
        // "a\n\nb".
        if (sb.isNotEmpty()) sb.append("\n\n")
        sb.append(string)
    }

    fun animator(): ValueAnimator {
        val b1 = payload as ValueAnimator
        val c1 = extra as AnimationCallback?
        if (c1 != null) b1.addListener(AnimatorCallbackAdapter(this))
        return b1
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            1 -> {
                // The start action runs through a safe collector before the upstream flow is collected
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (payload as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the start action throws, so the safe collector is always
                    // released before the upstream flow is touched.
                    safeCollector.releaseIntercepted()
                }
                (extra as Flow<Any?>).collect(collector)
            }
            2 -> {
                val cause = (payload as Flow<Any?>).catchImpl(collector)
                // The cause is non-null only when the upstream flow failed; the action then gets
                // the downstream collector, so it can emit fallback values.
                if (cause != null) {
                    (extra as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, cause)
                }
            }
            3 -> {
                val predicate = extra as suspend (Any?) -> Boolean
                var matched = false
                (payload as ChatAdapter).collect(FlowCollector { value ->
                    if (matched) {
                        collector.emit(value)
                    } else if (!predicate(value)) {
                        matched = true
                        collector.emit(value)
                    }
                })
            }
            else -> {
                val predicate = extra as suspend (Any?) -> Boolean
                val limitedCollector = object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        // Upstream stops at the first value that fails the predicate, and that
                        // value is dropped. With x < 3 on 1, 2, 3, 4 the output is 1, 2.
                        if (predicate(value)) collector.emit(value) else throw AbortFlowException(this)
                    }
                }
                try {
                    (payload as ChatAdapter).collect(limitedCollector)
                } catch (e: AbortFlowException) {
                    // Another abort in a nested flow belongs to a different collector and must
                    // propagate; only this collector's own abort ends collection quietly.
                    if (e.owner !== limitedCollector) throw e
                }
            }
        }
    }

    fun buildParams(): BillingFlowParams.ProductDetailsParams {
        zzbe.zzc(payload as ProductDetails, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((payload as ProductDetails).j != null) {
            zzbe.zzc(extra as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        return BillingFlowParams.ProductDetailsParams(this)
    }

    fun resolve(kClass: KClass<*>): KSerializer<Any?>? {
        return when (mode) {
            8 -> {
                val softRef = (extra as ClassValueReferences<CacheEntry<Any?>>).get(kClass.java)
                        as MutableSoftReference<CacheEntry<Any?>>
                var entry: CacheEntry<Any?>? = softRef.reference.get()
                if (entry == null) {
                    // Double-checked under a lock on the per-class reference, so the factory runs
                    // once per class while the entry lives. If the soft reference is cleared, the
                    // entry is rebuilt on the next call.
                    synchronized(softRef) {
                        entry = softRef.reference.get()
                        if (entry == null) {
                            // A null serializer is cached inside the entry too, so a class with no
                            // serializer does not rerun the factory.
                            entry = CacheEntry((payload as (KClass<*>) -> KSerializer<Any?>?).invoke(kClass))
                            softRef.reference = SoftReference(entry)
                        }
                    }
                }
                (entry as CacheEntry<Any?>).serializer
            }
            else -> {
                val index = extra as ConcurrentHashMap<Class<*>, CacheEntry<Any?>>
                val key = kClass.java
                var entry = index[key]
                if (entry == null) {
                    entry = CacheEntry((payload as (KClass<*>) -> KSerializer<Any?>?).invoke(kClass))
                    // Two threads may both build an entry. The one that loses adopts the stored
                    // entry, so every caller sees the same instance.
                    val previous = index.putIfAbsent(key, entry)
                    if (previous != null) entry = previous
                }
                entry.serializer
            }
        }
    }

    fun resolveList(kClass: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val entry: ParametrizedCacheEntry<Any?> = when (mode) {
            9 -> {
                val softRef = (extra as ClassValueReferences<ParametrizedCacheEntry<Any?>>).get(kClass.java)
                        as MutableSoftReference<ParametrizedCacheEntry<Any?>>
                var cached: ParametrizedCacheEntry<Any?>? = softRef.reference.get()
                if (cached == null) {
                    synchronized(softRef) {
                        cached = softRef.reference.get()
                        if (cached == null) {
                            cached = ParametrizedCacheEntry()
                            softRef.reference = SoftReference(cached)
                        }
                    }
                }
                cached as ParametrizedCacheEntry<Any?>
            }
            else -> {
                val index = extra as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<Any?>>
                val key = kClass.java
                var cached = index[key]
                if (cached == null) {
                    cached = ParametrizedCacheEntry()
                    val previous = index.putIfAbsent(key, cached)
                    if (previous != null) cached = previous
                }
                cached
            }
        }
        // Each distinct list of type arguments gets its own slot inside the per-class entry.
        val wrappedTypes = types.map { KTypeWrapper(it) }
        val serializers = entry.serializers
        var result = serializers[wrappedTypes]
        if (result == null) {
            // A throwing factory is stored as a failure, so the same class and type arguments
            // return the cached error rather than calling the factory again.
            val computed = try {
                Result.success((payload as (KClass<*>, List<KType>) -> KSerializer<Any?>?).invoke(kClass, types))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // If another thread stored a result first, that result wins over the one just
            // computed.
            result = serializers.putIfAbsent(wrappedTypes, computed) ?: computed
        }
        return result
    }

    fun loadNativeAd(activity: BaseActivity, adUnitId: String, adName: String, callback: DispatchingFunction0) {
        val dispatchLambda = DispatchLambda(1, this, callback)
        val adCallback = MultiAdapter(dispatchLambda, 9)
        val adManager = extra as AdManager?
        if (adManager != null) {
            val onAdReady = DispatchingFunction1(adCallback, 9)
            val listenerCallback = MultiAdapter(onAdReady, 21)
            // A cached ad for the same unit is reused for five minutes
            if (adUnitId == adManager.adUnitId && adManager.cachedAd != null &&
                System.currentTimeMillis() - adManager.loadedAt < 300000L
            ) {
                onAdReady.invoke(adManager.cachedAd)
                return
            }
            adManager.adLoader = AdLoader.Builder(adManager.context, adUnitId)
                .forNativeAd(com.google.firebase.crashlytics.internal.concurrency.a_2(adManager, adUnitId, listenerCallback))
                .withAdListener(AdLoadListener(adManager, listenerCallback))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            val builder = AdRequest.Builder()
            builder.build()
            PinkiePie.DianePie()
        }
    }

    fun handleError(call: Call, e: IOException) {
        var throwable: Throwable = e
        val continuation = extra as CancellableContinuation<Response>
        // A cancelled call is never resumed.
        if (continuation.isCancelled) return
        val requestData = payload as HttpRequestData
        // The wrapped cause is reported so callers see the real stream error; with no cause the
        // original exception is kept.
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) throwable = cause
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // A timeout whose message mentions "connect" (any case) is reported as a connect
            // timeout; any other socket timeout becomes a request socket timeout.
            throwable = if (message != null && message.contains("connect", ignoreCase = true)) {
                // Without the timeout capability on the request, the message shows "unknown"
                // instead of a number.
                val connectTimeout: Any = requestData.getCapabilityOrNull(HttpTimeout)?.connectTimeoutMillis ?: "unknown"
                ConnectTimeoutException(
                    StringBuilder("Connect timeout has expired [url=").append(requestData.url)
                        .append(RggRtTqFBajLM.uQoeEyHbp)
                        .append(connectTimeout).append(" ms]").toString(),
                    e
                )
            } else {
                io.ktor.client.plugins.SocketTimeoutException(requestData, e)
            }
        }
        continuation.resumeWith(Result.failure(throwable))
    }

    fun bindProductDetails(productDetails: ProductDetails) {
        payload = productDetails
        if (productDetails.a() != null) {
            val offerToken = productDetails.a().d
            // Without an offer token, the extra keeps whatever value it held before.
            if (offerToken != null) {
                extra = offerToken
            }
        }
    }

    fun logEvent(event: zzjz?) {
        if (event == null) return
        try {
            val builder = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zza(event)
            (extra as u7.f).k(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            // Logging errors are swallowed so they never reach billing calls.
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithCode(event: zzjz?, code: Int) {
        try {
            val builder = (payload as zzku).zzn() as zzks
            builder.zza(code)
            // The updated client info replaces the payload, so this code also appears in every
            // later event.
            payload = builder.zzf() as zzku
            logEvent(event)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithSource(event: zzkd?) {
        if (event == null) return
        try {
            val builder = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zzm(event)
            (extra as u7.f).k(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithFlow(event: zzlq) {
        try {
            val transportHolder = extra as u7.f
            val builder = zzlk.zzc()
            builder.zzo(payload as zzku)
            builder.zzp(event)
            transportHolder.k(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    override fun onError(error: PurchasesError) {
        (extra as MultiAdapter).dispatch(error.code.name)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val entitlement = customerInfo.entitlements[payload as String]
        // Null means the entitlement named by the payload is active. An empty string means it is
        // missing or inactive.
        val result: String? = if (entitlement != null && entitlement.isActive) null else ""
        (extra as MultiAdapter).dispatch(result)
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 19 renders the text collected by append2.
            19 -> (extra as StringBuilder).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun buildItems(adapter: ChatAdapter, titleRes: Int, value: String): Array<Cell> {
            // The adapter must have been built from the bill list activity, since the title string
            // is read from it.
            val title: Cell = TextCell((adapter.payload as ActivityListaBollette).getString(titleRes))
            title.margins = Margins(8, 8, 8, 8)
            val valueCell = TextCell(value)
            valueCell.setStyle(TextStyle.H4)
            valueCell.margins = Margins(8, 8, 8, 8)
            return arrayOf(title, valueCell)
        }
    }
}
