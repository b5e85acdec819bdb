/*
 * Holds string constants for the SDK, ads, serialisation and platform code as mutable @JvmField
 * fields on a single object. Java reads each field as a public static field, and any code can
 * reassign it for all later readers. Some entries are whole messages with embedded line breaks.
 * Others are pieces that open or close brackets and quotes, so they only read fully when joined
 * with matching text.
 */
package app.sdk

object SdkStrings {
    @JvmField var unlockedState = "unlocked"
    /**
     * The \n escapes split the message into three lines when it is logged or shown.
     */
    @JvmField var amazonKeyOnGoogleMessage = "Looks like you're using an Amazon API key but have configured the SDK for the Google play store.\nEither use a Google API key which should look like 'goog_1a2b3c4d5e6f7h' or configure the SDK to use Amazon.\nSee https://rev.cat/auth for more details."
    @JvmField var jpegMime = "image/jpeg"
    @JvmField var clientSigLatencyKey = "client_sig_latency_key"
    @JvmField var pubMisconfiguredKey = "is_pub_misconfigured"
    @JvmField var identityManagerName = "identityManager"
    @JvmField var adStorageKey = "ad_storage"
    @JvmField var toolConfigLabel = ", toolConfig="
    @JvmField var identifierKey = "identifier"
    @JvmField var exceptionPrefix = "Exception{type="
    @JvmField var missingFilterMessage = "No string or number filter defined. property"
    @JvmField var reflectedFieldT = "zzT"
    @JvmField var elementsKey = "elements"
    @JvmField var recyclePoolMessage = "The object to recycle already belongs to poolId "
    @JvmField var optimizeAdLoadingFlag = "OPTIMIZE_AD_LOADING"
    @JvmField var editTextCastMessage = "null cannot be cast to non-null type android.widget.EditText"
    @JvmField var typeLabel = "type: "
    @JvmField var localesServiceClassName = "androidx.appcompat.app.AppLocalesMetadataHolderService"
    @JvmField var visibleKey = "visible"
    @JvmField var idleKeepAlivePrefix = "Idle worker keep alive time "
    @JvmField var translatorLabel = "Translator: "
    @JvmField var subsType = "subs"
    @JvmField var languageCodeGerman = "de"
    @JvmField var destroyWebViewMessage = "Destroying the WebView immediately..."
    @JvmField var empty = ""
    @JvmField var wssScheme = "wss"
    @JvmField var reflectedFieldD = "zzd"
    @JvmField var marketDetailsUri = "market://details"
    /**
     * Begins with a closing parenthesis, so it matches a bracket opened in the text before it,
     * such as hexPrefix.
     */
    @JvmField var couldReadStreamSuffix = ") could read the stream."
    @JvmField var adsPackageName = "com.google.android.gms.ads"
    @JvmField var unmonitoredState = "unmonitored"
    /**
     * Opens a parenthesis and a hex marker. For example, " (0x" + "1F" + ")" gives " (0x1F)",
     * where the closing bracket comes from the text appended after.
     */
    @JvmField var hexPrefix = " (0x"
    @JvmField var offerIdLabel = ", offerId="
    /**
     * Begins with a closing quote, so it follows a quoted class name, and ends with a line break.
     * The full text reads as: Serializer for class 'X' is not found. followed by the hint on its
     * own line.
     */
    @JvmField var serializerNotFoundMessage = "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
    @JvmField var workerClassNameKey = "worker_class_name"
    @JvmField var noneValue = "NONE"
    @JvmField var bassName = "Bass"
    @JvmField var badgeLabel = ", badge="
    @JvmField var rcSuccessCode = "RC_SUCCESS"
    /**
     * The trailing space keeps the appended index apart from the word.
     */
    @JvmField var unexpectedIndexPrefix = "Unexpected index "
    @JvmField var gmpVersionKey = "gmp_version"
    @JvmField var setNpaName = "setAppMeasurementNPA"
}
