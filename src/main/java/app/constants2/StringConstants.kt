/*
 * Holds the program's string values, such as SQL fragments, map and preference keys, event names,
 * a MIME type and error messages, as fields of one singleton. Each @JvmField var compiles to a
 * public static field with no getter or setter, so Java code reads it directly. Because the fields
 * are not final, any code can reassign one, and every later reader sees the new value.
 */
package app.constants2

object StringConstants {
    /**
     * Ends with an open parenthesis, so callers must append the ids and the closing parenthesis
     * themselves: " WHERE id IN (" + "1, 2" + ")" gives " WHERE id IN (1, 2)".
     */
    @JvmField var whereIdInClause = " WHERE id IN ("
    @JvmField var text1Key = "text_1"
    @JvmField var colorRangeKey = "color-range"
    @JvmField var failedRequirementMessage = "Failed requirement."
    @JvmField var pidKey = "pid"
    @JvmField var handleVideoFtlKey = "gads:native:handle_video_ftl"
    /**
     * Starts with a comma and ends with an equals sign, so it sits between earlier text and a
     * value appended right after it.
     */
    @JvmField var processDataMapSuffix = ", processDataMap="
    @JvmField var gaiaCollectionEnabledKey = "gaia_collection_enabled"
    @JvmField var javaCompilerKey = "JAVA_COMPILER"
    @JvmField var closeButtonKey = "close_button"
    @JvmField var demuxed = "demuxed"
    @JvmField var separator = ", "
    @JvmField var billManagerKey = "gestoreBollette"
    @JvmField var appCheckTokenError = "Error obtaining AppCheck token"
    @JvmField var invalidAdStringKey = "INVALID_AD_STRING"
    @JvmField var metadataInterfaceName = "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata"
    @JvmField var peerSettingsKey = "peerSettings"
    @JvmField var emptyString = ""
    @JvmField var displayNameKey = "display_name"
    /**
     * Joined from three literals when the object is initialised; the two spaces after "field." are
     * kept in the result.
     */
    @JvmField var truncatedInputMessage = (
            "While parsing a protocol message, the input ended unexpectedly in the middle of " +
                    "a field.  This could mean either that the input has been truncated or that an " +
                    "embedded message misreported its own length."
            )
    @JvmField var uploadRetryCountKey = "measurement.upload.retry_count"
    @JvmField var audio3gppMime = "audio/3gpp"
    @JvmField var requestNullMessage = "request == null"
    @JvmField var samsungBrand = "samsung"
    @JvmField var base64Value = "6ZjnfgvB9wgS+Y8hZDivPhgjxRZbCY4q7zFEc6BukViF66w3fH7pDgMpCmaLCsbG"
    @JvmField var adIdClientNotConnected = "AdvertisingIdClient is not connected."
    @JvmField var onErrorEvent = "onError"
    @JvmField var bufferInUseMessage = "Unable to unlink: buffer is in use."
    /**
     * The trailing space lets a status code be appended directly: adding 404 gives "HTTP request
     * failed. Code: 404".
     */
    @JvmField var httpFailurePrefix = "HTTP request failed. Code: "
    @JvmField var onAdImpressionEvent = "onAdImpression"
    @JvmField var kotlinThisLabel = "<this>"
    @JvmField var expiredEventKey = "expired_event"
    @JvmField var paywallAndroidNMessage = "Paywall events are only supported on Android N or newer."
    @JvmField var dataSetIndexSeparator = ", dataSetIndex: "
    @JvmField var creationDataKey = "creationData"
    @JvmField var responseKey = "response"
    /**
     * Holds the same text as onErrorEvent, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var onErrorEventName = "onError"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var productDetailsKey = "productDetails"
    @JvmField var headersKey = "headers"
    @JvmField var adImpressionKey = "ad_impression"
    @JvmField var frmaAtomMessage = "frma atom is mandatory"
    @JvmField var getInsetsLabel = "getInsets(...)"
    @JvmField var analyticsStorageKey = "ANALYTICS_STORAGE"
    @JvmField var requireContextLabel = "requireContext(...)"
    @JvmField var pianoCotturaMaxKey = "PIANO_COTTURA_MAX"
    @JvmField var televisoreKey = "TELEVISORE"
    @JvmField var biddingDataEnabledKey = "gads:inspector:bidding_data_enabled"
    @JvmField var bottomRightValue = "bottom-right"
    /**
     * Same value as kotlinThisLabel, and likewise independent of it on reassignment.
     */
    @JvmField var kotlinThisParamLabel = "<this>"
    @JvmField var otherBase64Value = "1MiCMWad12oLn5alnMxHwTvbBZm7RpaUcGFZ/LjrpVbPksWcBk53Qc+euKdOo/dG"
    @JvmField var reportingSourceRegisteredPlatformKey = "gads:attr_reporting_source_registered_platform"
    @JvmField var uzCountryCode = "UZ"
    /**
     * Has a single %s slot for String.format, so formatting it with "timeout" gives "error:
     * timeout".
     */
    @JvmField var errorFormat = "error: %s"
    @JvmField var subscriptionExpiredMessage = "This subscription has expired."
    @JvmField var receiptIdKey = "receiptID"
    @JvmField var unexpectedKey = "unexpected"
}
