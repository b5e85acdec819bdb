/*
 * Collects shared text used across the app: log and error messages, keys for bundles or stored
 * values, action names, music genre names and small punctuation pieces. Each entry is a var under
 * @JvmField, so Java code reads and writes it as a plain static field with no getter, and a
 * reassignment at runtime is seen by every later reader.
 */
package app.config

object AppStrings {
    @JvmField
    var emptyString = ""

    @JvmField
    var errorClearingEventParams = "Error clearing default event params"

    @JvmField
    var keySizeSuffix = "-byte key)"

    @JvmField
    var nullDeviceMessage = "Null device"

    @JvmField
    var truncatedMessageError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."

    /**
     * Holds two characters, a backslash and an f, which is the escaped spelling of a form feed
     * rather than the control character itself.
     */
    @JvmField
    var formFeedEscape = "\\f"

    @JvmField
    var triggerUriKey = "trigger_uri"

    @JvmField
    var falseString = "false"

    @JvmField
    var emitString = "emit"

    @JvmField
    var triggerDelayMessage = "Waiting to fetch trigger URIs until some time after boot. Delay in millis"

    @JvmField
    var int64ListPackedName = "INT64_LIST_PACKED"

    @JvmField
    var expeditedConstraintsMessage = "Expedited jobs only support network and storage constraints"

    @JvmField
    var inAppLinkHandlingAndroid11Key = "in_app_link_handling_for_android_11_enabled"

    @JvmField
    var parentalControlsTimeoutKey = "gads:parental_controls:timeout"

    @JvmField
    var storageConsentErrorMessage = "Failed to send storage consent settings to the service"

    @JvmField
    var extrasKey = "extras"

    @JvmField
    var bootyBassGenre = "Booty Bass"

    @JvmField
    var pauseAction = "pause"

    @JvmField
    var formatKey = "format"

    @JvmField
    var instantiationTypeError = "Instantiation type has already been set."

    @JvmField
    var thisParamName = "<this>"

    @JvmField
    var closingPercentBracket = "%]"

    @JvmField
    var thrashMetalGenre = "Thrash Metal"

    @JvmField
    var unusedLabel = "l.sodck"

    @JvmField
    var openParen = "("

    /**
     * A String.format pattern whose %s takes the receipt data, which lands on its own line after
     * the newline.
     */
    @JvmField
    var receiptDataLogFormat = "Received receipt data: \n %s"

    @JvmField
    var stopAction = "stop"

    /**
     * Ends with a colon and a space so further text can be appended directly after it.
     */
    @JvmField
    var presetSizeError = "None of the preset sizes is valid: "

    @JvmField
    var buildVersionKey = "buildVersion"

    @JvmField
    var filePathKey = "filePath"

    @JvmField
    var aesGcm192ParamsError = "192 bit AES GCM Parameters are not valid"

    @JvmField
    var fromIndexPrefix = "fromIndex: "

    @JvmField
    var precacheAbortMessage = "Precache abort but no precache task running."

    @JvmField
    var aesAlgorithm = "AES"

    @JvmField
    var valueKey = "value"

    @JvmField
    var osBuildKey = "osBuild"

    @JvmField
    var fragmentManagerName = "FragmentManager"

    @JvmField
    var ttmlParameterNamespace = "http://www.w3.org/ns/ttml#parameter"

    @JvmField
    var sessionMetaFileKey = "session_meta_file"

    @JvmField
    var rawEventMetadataError = "Error storing raw event metadata. appId"

    @JvmField
    var classMismatchMessage = " #009 Class mismatch: "

    @JvmField
    var lockFreeCastError = "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode"

    @JvmField
    var refundCanceledMessage = "Refund canceled"

    @JvmField
    var timelineKey = "timeline"
}
