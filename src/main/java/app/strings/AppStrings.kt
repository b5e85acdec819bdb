/*
 * Collects string constants under readable names in one stateless object: keys, state names,
 * separators and message texts that other code reads by name. Separator entries such as
 * messageSeparator and valueSeparator begin with a comma or semicolon and end with '=' or ': '.
 * They go between a preceding value and the next one, so "a" + valueSeparator + 5 reads "a,
 * value=5".
 */
package app.strings

object AppStrings {
    const val someKey = "some"
    const val eventKey = "event"
    const val resultKey = "result"
    const val statusKey = "status"
    const val messageSeparator = ", message="
    const val textSelectableSeparator = "; isTextSelectable: "
    const val mailTranslatorKey = "mail_traduttore"
    const val blankText = ""
    const val downloadCanceledMessage = "User canceled the download."
    const val offeringParserName = "offeringParser"
    const val cacheQueueTakeName = "cache-queue-take"
    /**
     * Ends with 'at ' so that a position can follow directly.
     */
    const val cacheHitMessage = "Stream cache hit at "
    const val unexpectedChunkEndMessage = "Unexpected end of chunk data"
    const val fragmentSampleCountSuffix = " is greater than fragment sample count"
    const val malformedHevcCodecMessage = "Ignoring malformed HEVC codec string: "
    const val tlsCipherSuite = "TLS_DHE_RSA_WITH_AES_128_CBC_SHA"
    const val sphericalRendererName = "SphericalVideoRenderer"
    const val emptyText = ""
    const val startedState = "STARTED"
    const val removeItemAtMethod = "removeItemAt"
    const val missingFactoryMessage = "Missing required property: factory."
    const val negativeEndMessage = "end cannot be negative"
    const val valuesKey = "values"
    const val valueSeparator = ", value="
    const val immutablePrefix = "immutable, "
    const val installerName = "Installer"
    const val emptyValue = ""
    /**
     * Ends with 'Expected:' and a newline, so the expected value appended next starts on a new
     * line.
     */
    const val workTagMismatchMessage = "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n"
    /**
     * The pattern is anchored at both ends and needs exactly 16 digits after the 'ca-app-pub-'
     * prefix, then a '~' and exactly 10 digits. A value with 15 digits before the '~', or with any
     * trailing text, does not match.
     */
    const val adMobAppIdPattern = "^ca-app-pub-[0-9]{16}~[0-9]{10}$"
    const val unknownVariantMessage = "Unknown Variant: "
    const val quotedValueSeparator = ": \""
    const val userPropertiesErrorMessage = "Failed to get user properties. appId"
    const val colonSeparator = ": "
    const val mlType = "ML"
    const val caseInsensitiveOrderName = "CASE_INSENSITIVE_ORDER"
    const val retryCountKey = "retry_count"
    const val mpeghInvalidLabelMessage = "Mpegh3daConfig packet with invalid packet label 0"
    const val subscriptionsUpdateUnsupportedMessage = "Client does not support subscriptions update."
    const val nullArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<out kotlin.Enum<*>>"
    const val appContextNullMessage = "appContext must not be null"
    const val advancedPcType = "PC_AVANZATO"
    const val lastBundleEndTimestampKey = "last_bundle_end_timestamp"
    const val otherKey = "other"
    const val shortTag = "zzh"
    const val defaultTierKey = "default_tier"
    const val contentUrlOptOutSetting = "contentUrlOptedOutSetting"
    const val idKey = "id"
    const val notCompletedStatus = "Not completed"
    const val adListenerClassName = "com.google.android.gms.ads.internal.client.IAdListener"
    const val mraidScriptName = "mraid.js"
    const val skipDeepLinkValidationFlag = "gads:skip_deep_link_validation_native_ads:enabled"
    const val resolutionKey = "resolution"
    const val customMuteEnabledKey = "custom_mute_enabled"
    const val loadUrlDestroyError = "Could not call loadUrl in destroy(). "
    const val tagBa = "zzba"
    const val asrdParam = "asrd=1"
    const val streamFinishedMessage = "stream finished"
    /**
     * Has the same text as HYoyyGXDCudH.sqTMmNLBKapU but is kept as a separate constant.
     */
    const val nullSerializerCastMessage = "null cannot be cast to non-null type kotlinx.serialization.KSerializer<T of kotlinx.serialization.json.JsonContentPolymorphicSerializer>"
}
