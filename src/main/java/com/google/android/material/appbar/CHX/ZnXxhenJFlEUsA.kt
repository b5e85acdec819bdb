/*
 * Holds a flat set of string constants as public fields of a singleton: error messages, map and
 * bundle keys, labels, class and method names, and fragments for building text. Each field is a
 * @JvmField var, so it is exposed as a static field that any caller can read or reassign directly.
 * There is no getter, setter or synchronization, so a change made anywhere is seen by every later
 * reader.
 */
package com.google.android.material.appbar.CHX

/**
 * The object has no methods or setup beyond assigning these literals, so a value changes only when
 * some caller writes the field.
 */
object ZnXxhenJFlEUsA {
    @JvmField var readOnlyCollectionError: String = "Operation is not supported for read-only collection"

    @JvmField var emptyString: String = ""
    @JvmField var modelKey: String = "model"
    @JvmField var regionCode: String = "GU"
    @JvmField var appUserIdKey: String = "appUserID"
    @JvmField var paywallStoredEventClassName: String = "com.revenuecat.purchases.paywalls.events.PaywallStoredEvent"
    @JvmField var orientationErrorMessage: String = "Error setting app open orientation; no targeting orientation available."
    @JvmField var decoderName: String = "decoder"
    @JvmField var thirdPartyRendererName: String = "ThirdPartyRenderer"
    @JvmField var contextKey: String = "context"
    @JvmField var reflectiveTargetName: String = "zzaw"
    @JvmField var lifecycleCallbackPrefix: String = "LifecycleCallback with tag "
    @JvmField var encoderName: String = "encoder"
    @JvmField var onErrorName: String = "onError"
    @JvmField var gqiValue: String = "gqi"
    @JvmField var defaultLabel: String = "Default"
    @JvmField var googleLabel: String = "Google"
    @JvmField var troubleshootingLabel: String = "Troubleshooting (enabled)"
    @JvmField var firstParameterName: String = "p0"
    @JvmField var initializeMethodName: String = "initialize"
    @JvmField var googlePlayServicesPackage: String = "com.google.android.gms"
    @JvmField var userNameProperty: String = "user.name"
    @JvmField var errorName: String = "error"
    /**
     * The leading space is part of the value, so this fragment can be appended directly after
     * other text without adding a separator.
     */
    @JvmField var newBrowserSuffix: String = " in a new browser."
    @JvmField var sdkPrefetchKey: String = "sdk_prefetch"
    @JvmField var saiTimeoutKey: String = "sai_timeout"
    @JvmField var setProgressAction: String = "ACTION_SET_PROGRESS"
    /**
     * This text matches the message Kotlin reports when a null is cast to the non-null String
     * type.
     */
    @JvmField var nullCastErrorMessage: String = "null cannot be cast to non-null type kotlin.String"
    @JvmField var longTypeName: String = "kotlin.Long"
    @JvmField var buildVersionSuffix: String = " buildVersion"
    /**
     * This and colorInfoPrefix open a brace or parenthesis but never close it, so whoever builds
     * the full string must append the closing character.
     */
    @JvmField var logContentPrefix: String = "Log{content="
    @JvmField var paywallFlushMessage: String = "Paywall event flush: posting "
    @JvmField var firstPartyPurchaseKey: String = "IS_FIRST_PARTY_PURCHASE"
    @JvmField var colorInfoPrefix: String = "ColorInfo("
    @JvmField var emptyMapString: String = "emptyMap()"
    @JvmField var fragmentPrefix: String = "Fragment "
    @JvmField var combinedCompressionError: String = "Combining encryption and compression is not supported"
    @JvmField var deletedAppDataMessage: String = "Deleted application data. app, records"
    @JvmField var intentExtraDataKey: String = "intent_extra_data_key"
    @JvmField var trueString: String = "true"
    @JvmField var viewParentMessage: String = " does not fully implement ViewParent"
    @JvmField var googleAppIdKey: String = "google_app_id"
    /**
     * The leading comma and space let this fragment follow a previous field in a toString-style
     * listing.
     */
    @JvmField var dayOfWeekSuffix: String = ", dayOfWeek="
    @JvmField var roomLabel: String = "ROOM"
    @JvmField var placeholder: String = "x"
    @JvmField var exponentialName: String = "EXPONENTIAL"
    @JvmField var colonSeparator: String = ": "
    @JvmField var firstSeenKey: String = "firstSeen"
    /**
     * HTTP header names compare case-insensitively, so the upper-case spelling is a convention and
     * not a requirement.
     */
    @JvmField var crashlyticsOsDisplayVersionHeader: String = "X-CRASHLYTICS-OS-DISPLAY-VERSION"
    @JvmField var thisReceiverName: String = "<this>"
}
