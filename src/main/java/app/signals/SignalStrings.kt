/*
 * Keeps keys, labels, messages and flag names as reassignable string fields of one singleton
 * object, with no methods acting on them. Each @JvmField compiles to a public static field, so
 * every access goes straight to shared mutable state. Nothing here synchronizes those fields, so a
 * write made on one thread is not guaranteed to be visible on another.
 */
package app.signals

object SignalStrings {
    /**
     * Separator fragment made of a closing bracket, a space and an opening angle bracket, meant to
     * sit between two pieces of concatenated text.
     */
    @JvmField var bracketAngleSeparator = "] <"
    @JvmField var importanceKey = "importance"
    @JvmField var productTypeKey = "productType"
    /**
     * Begins with a comma and a space and ends with '=', so it reads correctly only when appended
     * right after a previous value and followed by its own value.
     */
    @JvmField var maxChannelCountLabel = ", maxChannelCount="
    @JvmField var initiationSourceKey = "initiationSource"
    @JvmField var activeKey = "active"
    @JvmField var unexpectedJsonTokenMessage = "unexpected json token: "
    @JvmField var storeTransactionKey = "storeTransaction"
    @JvmField var fillUrlsKey = "fill_urls"
    @JvmField var signalGeneratorInterface = "com.google.android.gms.ads.internal.signals.ISignalGenerator"
    @JvmField var currencyIdr = "IDR"
    @JvmField var onGetStoreProductsMethod = "onGetStoreProducts"
    @JvmField var bgBannerPauseFlag = "gads:bg_banner_pause:enabled"
    @JvmField var parseAtomIntError = "Failed to parse data atom to int"
    @JvmField var codepointsLabel = ", codepoints:"
    @JvmField var closeParen = ")"
    @JvmField var unsubscribeDetectedAtKey = "unsubscribe_detected_at"
    @JvmField var eofToken = "EOF"
    @JvmField var mediaViewLabel = "Media View"
    @JvmField var dataKey = "data"
    @JvmField var canonicalPathError = "Failed to resolve canonical path for "
    @JvmField var aclkPath = "/aclk"
    @JvmField var purchaseTokenKey = "purchaseToken"
    @JvmField var backEventKey = "backEvent"
    @JvmField var observerKey = "observer"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var intrinsicsInitError = "Could not initialize intrinsics"
    @JvmField var charsetKey = "charset"
    @JvmField var scheduleAsPackageKey = "scheduleAsPackage"
    @JvmField var mediationConfigKey = "mediation_config"
    /**
     * emptyString and blankString both start empty but are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var emptyString = ""
    @JvmField var skipInvalidResultMessage = "#skip returned invalid result: "
    @JvmField var fidKey = "fid"
    @JvmField var avifMimeType = "image/avif"
    @JvmField var workManagerImplName = "WorkManagerImpl"
    @JvmField var checkedIconEnabledKey = "checkedIconEnabled"
    @JvmField var closeBracket = "]"
    @JvmField var presentedOfferingIdKey = "presentedOfferingIdentifier"
    @JvmField var nativeSettingsJsonError = "Could not convert native advanced settings to json object"
    @JvmField var hashedTokensKey = "hashedTokens"
    @JvmField var billingDebugMessageKey = "billingDebugMessage"
    @JvmField var nativeAdLoaderFailureName = "NativeAdLoader.onFailure"
    @JvmField var valueKey = "value"
    @JvmField var blankString = ""
    /**
     * Minus one held as text rather than as a number, so comparing it with an Int needs a parse
     * first.
     */
    @JvmField var minusOneString = "-1"
    @JvmField var id3VersionError = "Failed to validate ID3 tag with majorVersion="
    @JvmField var queueKey = "queue"
    @JvmField var h5adsMaxGmsgLengthFlag = "gads:h5ads:max_gmsg_length"
    @JvmField var featuresKey = "features"
}
