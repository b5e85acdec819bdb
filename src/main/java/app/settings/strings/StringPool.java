/*
 * Holds string constants as public static fields: keys, log tags, error and status messages, and
 * fragments for building longer texts. None of the fields is final, so any code can reassign one
 * at runtime and every later reader then sees the new value. Fields are read by name, so renaming
 * one means changing every use.
 */
package app.settings.strings;

public class StringPool {
    /**
     * Fully qualified name of the Kotlin map entry interface.
     */
    public static String mapEntryName = "kotlin.collections.Map.Entry";
    public static String bindingTag = "binding";
    public static String eeeLabel = "eee";
    public static String emptyString = "";
    public static String vectorDrawableCompatTag = "VectorDrawableCompat";
    /**
     * Begins with a comma and space so it can be appended after an earlier name=value pair in a
     * composed description.
     */
    public static String orientationSuffix = ", orientation=";
    public static String yearKey = "YEAR";
    public static String enabledKey = "enabled";
    /**
     * Same leading comma-and-space form as orientationSuffix, for joining onto preceding text.
     */
    public static String expiresDateSuffix = ", expiresDate=";
    public static String debugGestureViewTag = "DebugGestureViewWrapper";
    public static String interstitialUltimoKey = "ultimo_interstitial";
    public static String authorName = "Daniel Hofer";
    public static String amazonPurchaseError = "Failed to make purchase. There was an Amazon store problem.";
    public static String tooManyRedirectsError = "Too many redirects";
    public static String exitInfoTraceError = "Could not get input trace in application exit info: ";
    public static String generatorKey = "generator";
    /**
     * Ends with a comma and space, so further text is expected to follow directly.
     */
    public static String sizeAndRateCoverKey = "sizeAndRate.cover, ";
    public static String cachedSettingsError = "Failed to get cached settings";
    public static String setKey = "set";
    public static String callToActionKey = "call_to_action";
    public static String headersNullError = "Headers cannot be null";
    public static String deviceKey = "device";
    public static String minAdServicesVersionKey = "measurement.rb.attribution.client.min_ad_services_version";
    public static String cachingDisabledMessage = "Caching is disabled.";
    public static String serviceBondedMessage = "Service was bonded successfully.";
    /**
     * Starts with a space so it can be placed right after a name, with the offending value
     * appended after the colon.
     */
    public static String nullPresenceSuffix = " is present but null: ";
    public static String remoteCallbackError = "Error invoking a remote callback";
    public static String attributionBehaviorKey = "ATTRIBUTION_BEHAVIOR";
    public static String offerDetailsKey = "offerDetails";
    public static String serviceDisconnectedMessage = "Service disconnected";
    public static String billingClientTag = "BillingClientTesting";
    public static String hashTypeSerializeError = "Unable to serialize HashType ";
    /**
     * Distinguished name in comma-separated attribute=value form.
     */
    public static String debugCertificateName = "CN=Android Debug,O=Android,C=US";
    public static String shrunkFieldName = "zzg";
    public static String quicPrefix = "quic";
    public static String cSerializerKey = "cSerializer";
    public static String webViewProfileCall = "WebViewCompat.setProfile";
    public static String eKey = "e";
    public static String guavaConcurrentPrefix = "com.google.common.util.concurrent.";
    /**
     * Padded with spaces on both sides to sit between two operands in a message.
     */
    public static String greaterOrEqualOperator = " >= ";
    /**
     * The newlines are each followed by a literal pipe character, and both stay in the string
     * exactly as written.
     */
    public static String serializedBodyHint = ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.";
    public static String purchaseHistoryCall = "getPurchaseHistory()";
    public static String timedOutEventKey = "timed_out_event_name";
    public static String webResourceRedirectKey = "WEB_RESOURCE_REQUEST_IS_REDIRECT";
    public static String timeUpdateEvent = "timeupdate";
    public static String focusDirectionError = "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.";
    /**
     * this$0 is the usual Java name of an inner class's reference to its enclosing instance.
     */
    public static String outerInstanceKey = "this$0";
    public static String getStringCall = "getString(...)";
    public static String inspectorExtrasKey = "inspector_extras";
    public static String uploadMinimumDelayKey = "measurement.upload.minimum_delay";
    public static String rKey = "r";
    public static String rtbNativeAdLoadKey = "adapter.loadRtbNativeAd";
    /**
     * Same text as bindingTag, but a separate field; reassigning one leaves the other unchanged.
     */
    public static String bindingKey = "binding";
}
