/*
 * Holds string constants as fields of one shared object: keys, messages, MIME types and pieces of
 * text that only read fully once joined with other strings. Every field is a @JvmField var. Java
 * code therefore reads and writes each one as a public static field with no getter. Any caller can
 * also replace a value at runtime, and every later reader then sees the new value. The values are
 * not checked, ordered or frozen, so correctness rests on callers leaving them as they are.
 */
package app.ads

/**
 * A Kotlin object is built once, on first access, during JVM class initialisation, so every reader
 * shares these same fields.
 */
object AdStrings {
    @JvmField var admobAppIdKey = "admob_app_id"
    @JvmField var activityKey = "activity"
    @JvmField var secondaryProcessScheduleMessage = "Ignoring schedule request in a secondary process"
    @JvmField var biKey = "BI"
    @JvmField var reflectedFieldF = "zzf"
    @JvmField var javaNameKey = "javaName"
    @JvmField var idKey = "id"
    @JvmField var symbolKey = "symbol"
    /**
     * The leading and trailing spaces let it sit between two parts: "a" + withKeyText + "b" gives
     * "a with key b".
     */
    @JvmField var withKeyText = " with key "
    @JvmField var closePath = "/close"
    @JvmField var createShaderName = "createShader"
    @JvmField var extrasKey = "extras"
    /**
     * Stops right after "sessionToken=" with no closing brace, so any token value and closing
     * brace must come from the text that follows.
     */
    @JvmField var overlayDismissRequestPrefix = "OverlayDisplayDismissRequest{sessionToken="
    @JvmField var nameKey = "name"
    @JvmField var wrongObjectTypeMessage = "Wrong object type used with protocol message reflection."
    @JvmField var getWebChromeClientFeature = "GET_WEB_CHROME_CLIENT"
    @JvmField var chartreuseColor = "chartreuse"
    @JvmField var audio3gppMime = "audio/3gpp"
    @JvmField var slf4jProviderPrefix = "Specified SLF4JServiceProvider ("
    @JvmField var projectIdKey = "projectId"
    @JvmField var observerModeHeader = "X-Observer-Mode-Enabled"
    @JvmField var booleanType = "BOOLEAN"
    @JvmField var nullClockMessage = "Null clock"
    @JvmField var trustlessTokenFailedMessage = "Failed putting trustless token."
    @JvmField var nameLabel = " name="
    /**
     * The backslashes stop Kotlin string templates, so the stored text is the literal
     * $this$$receiver. Without them, "$this" would be replaced with the object's own toString
     * result.
     */
    @JvmField var receiverParamName = "\$this\$\$receiver"
    @JvmField var typeKey = "type"
    /**
     * Ends with an opening single quote and no closing one, so the closing quote has to come from
     * the text appended after it.
     */
    @JvmField var fontSizeParseError = "Failed to parse font size: '"
    @JvmField var sessionIndexKey = "sessionIndex"
    @JvmField var adInspectorWebViewError = "Failed to obtain a web view for the ad inspector"
    @JvmField var notificationColorKey = "gcm.n.color"
    @JvmField var costoKwh2Key = "costo_kwh2"
    @JvmField var endAdUnitExposureName = "endAdUnitExposure"
    @JvmField var uint64Message = "I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt"
    @JvmField var firebaseAppQualifierText = "unqualified(FirebaseApp::class.java)"
    @JvmField var triggeredEventNameKey = "triggered_event_name"
    @JvmField var productDetailsKey = "productDetails"
    @JvmField var decoderKey = "decoder"
    @JvmField var deleteMethod = "DELETE"
    @JvmField var replaceAllText = "replaceAll(...)"
    @JvmField var subscriberAttributeCastMessage = "null cannot be cast to non-null type com.revenuecat.purchases.subscriberattributes.SubscriberAttribute"
    @JvmField var notReadyState = "NOT_READY"
    @JvmField var valueKey = "value"
    @JvmField var bytesType = "BYTES"
    @JvmField var adLoadUrlsKey = "ad_load_urls"
    @JvmField var empty = ""
    @JvmField var componentDiscoveryTag = "ComponentDiscovery"
}
