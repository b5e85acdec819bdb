/*
 * Holds shared text constants as fields of one object: keys, tags, messages, format patterns and
 * an SQL statement. Each one is a @JvmField var, so Java code reads and writes it as a plain
 * static field. Any assignment changes the value for every later reader in the process.
 */
package app.strings

object StringConstants {
    @JvmField
    var mailTranslatorTag: String = "mail_traduttore"

    @JvmField
    var statePrefix: String = "state: "

    @JvmField
    var unknownImageTypeMessage: String = "Image type not recognized: "

    @JvmField
    var contextKey: String = "context"

    @JvmField
    var basePlanIdSeparator: String = ", basePlanId="

    @JvmField
    var nonPersonalizedAdsConsentKey: String = "CONSENT_SIGNAL_NON_PERSONALIZED_ADS"

    /**
     * Takes one integer argument under String.format, so 42 formats as "42".
     */
    @JvmField
    var intFormat: String = "%d"

    @JvmField
    var remoteCallErrorMessage: String = "#007 Could not call remote method."

    @JvmField
    var remoteFieldAccessErrorMessage: String = "Could not access the field in remoteBinder."

    /**
     * Holds the same text as mailTranslatorTag but is a separate field, so reassigning one leaves
     * the other as it was.
     */
    @JvmField
    var translatorMailKey: String = "mail_traduttore"

    @JvmField
    var decoderKey: String = "decoder"

    @JvmField
    var minimumServiceVersionKey: String = "gads:minimum_service:version"

    @JvmField
    var zzdTag: String = "zzd"

    @JvmField
    var errorKey: String = "error"

    @JvmField
    var nameKey: String = "name"

    @JvmField
    var setUriDataAndTypeEnabledKey: String = "gads:open_gmsg:set_uri_data_and_type:enabled"

    @JvmField
    var lgsHostName: String = "l.gs"

    @JvmField
    var int64TypeName: String = "INT64"

    @JvmField
    var rsaFipsModeError: String = "Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available."

    @JvmField
    var framesKey: String = "frames"

    /**
     * Same text as zzdTag, kept as its own field.
     */
    @JvmField
    var zzdTagAlt: String = "zzd"

    @JvmField
    var measurementNetworkName: String = "Measurement Network"

    @JvmField
    var colonSeparator: String = ": "

    @JvmField
    var stringsKey: String = "strings"

    @JvmField
    var marginKey: String = "margin"

    @JvmField
    var tableStoreErrorMessage: String = "Error storing into table. key"

    @JvmField
    var protocolsKey: String = "protocols"

    @JvmField
    var caricoKey: String = "carico"

    @JvmField
    var shortEncodedValue: String = "e1Hk9x0="

    @JvmField
    var renderingNativeAdsStartEvent: String = "RENDERING_NATIVE_ADS_NATIVE_JS_WEBVIEW_START"

    @JvmField
    var startupDataDirectorySuffixKey: String = "STARTUP_FEATURE_SET_DATA_DIRECTORY_SUFFIX"

    /**
     * The single ? needs exactly one bound argument when the statement runs.
     */
    @JvmField
    var deleteWorkspecQuery: String = "DELETE FROM workspec WHERE id=?"

    @JvmField
    var marginLayoutParamsCastError: String = "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"

    @JvmField
    var autoKey: String = "auto"

    @JvmField
    var gmscvKey: String = "gmscv"

    @JvmField
    var tokenDeserializeErrorPrefix: String = "Could not deserialize token: "

    @JvmField
    var valueKey: String = "value"

    @JvmField
    var emptySetMessage: String = "Database returned empty set"

    @JvmField
    var negativeCustomSizeMessage: String = "Custom size must be non-negative"

    @JvmField
    var oneTimePurchaseOfferKey: String = "oneTimePurchaseOfferDetails"

    @JvmField
    var pauseKey: String = "pause"

    @JvmField
    var fullCheckOkStatus: String = "FULL_CHECK_OK"

    @JvmField
    var wildcard: String = "*"

    @JvmField
    var breakKey: String = "break"

    @JvmField
    var messageKey: String = "message"

    @JvmField
    var challengeKey: String = "challenge"

    /**
     * Begins with ", " and ends with "=", the same shape as basePlanIdSeparator.
     */
    @JvmField
    var shadowSeparator: String = ", shadow="

    @JvmField
    var zzhTag: String = "zzh"

    @JvmField
    var noPlayStoreMessage: String = "The device doesn't have valid Play Store."

    @JvmField
    var packageNameKey: String = "packageName"

    @JvmField
    var notRetrievedSuffix: String = " could not be retrieved."

    @JvmField
    var nativeAdvancedSettingsErrorMessage: String = "Could not convert native advanced settings to json object"

    @JvmField
    var sdkVersionKey: String = "sdkVersion"

    @JvmField
    var executionCompletedAction: String = "ACTION_EXECUTION_COMPLETED"

    @JvmField
    var longEncodedValue: String = "v7ewhEi0QRfAHjcos6RExS5aIOB6pcbb0aW+P30gIsQ="

    /**
     * Takes one argument in place of %s, so "onPause" gives "onPause called".
     */
    @JvmField
    var calledFormat: String = "%s called"

    @JvmField
    var decodeEndEvent: String = "SIGNAL_ON_DISK_DECODE_END"

    /**
     * Ends in ": ", the same ending as colonSeparator.
     */
    @JvmField
    var indexOverflowPrefix: String = "Index > length: "

    /**
     * Has a space on both sides, so placing it between two words needs no extra spacing.
     */
    @JvmField
    var orAbortSeparator: String = " OR ABORT "

    @JvmField
    var taskCancelledMessage: String = "Task was cancelled."

    /**
     * Begins with a space, so text placed directly before it stays separated.
     */
    @JvmField
    var diskUsedSuffix: String = " diskUsed"
}
