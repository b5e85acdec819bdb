/*
 * Collects string constants for billing, measurement, ads and platform code in one object, as
 * flags, keys, labels and message fragments. Each field is a mutable @JvmField var. Java sees it
 * as a public static field, and a reassignment from anywhere changes what every later reader gets.
 * The fields are plain, not volatile, so a change made on one thread is only sure to reach other
 * threads through other synchronisation. Several values are fragments with leading commas or
 * trailing separators, built for joining into longer strings.
 */
package app.billing

object AppStrings {
    /**
     * Holds the same text as groupListType but is a separate field. Reassigning one leaves the
     * other unchanged, so two readers can get different values.
     */
    @JvmField var groupList = "GROUP_LIST"
    @JvmField var pauseEngagementFlag = "measurement.client.sessions.enable_pause_engagement_in_background"
    /**
     * Ends at "pid=" with no closing brace, so it only reads as a full description once more text
     * is added after it.
     */
    @JvmField var applicationExitInfoPrefix = "ApplicationExitInfo{pid="
    @JvmField var appsKey = "apps"
    @JvmField var rewardedRenderFailedMessage = "Adapter failed to render rewarded ad."
    @JvmField var videoCachePreloadName = "VideoStreamExoPlayerCache.preload"
    @JvmField var empty = ""
    @JvmField var emojiFontName = "emojicompat-emoji-font"
    @JvmField var groupListType = "GROUP_LIST"
    /**
     * The spaces on both sides keep the words apart when a value is joined on each side.
     */
    @JvmField var frameTypeText = " frame type "
    @JvmField var pixiDeviceModel = "Pixi5-10_4G"
    /**
     * The leading ", " and trailing "=" fit the key=value list form used by visibleLabel and
     * parameterValueLabel. Appending "true" gives ", stickyFooter=true".
     */
    @JvmField var stickyFooterLabel = ", stickyFooter="
    @JvmField var pokeByteArrayName = "pokeByteArray"
    @JvmField var reflectedFieldAD = "zzaD"
    @JvmField var audioOpusMime = "audio/opus"
    @JvmField var arrayKey = "array"
    /**
     * The escaped quote at the end means the result opens a quoted name. For example, appending
     * x.txt gives File "x.txt, and the closing quote must come from the text that follows.
     */
    @JvmField var filePrefix = "File \""
    @JvmField var userKey = "user"
    @JvmField var menuKey = "menu"
    @JvmField var reflectedFieldR = "zzR"
    @JvmField var sdrName = "SDR"
    @JvmField var manualImpressionsUnsupportedMessage = "setManualImpressionsEnabled is not supported in Ad Manager AdView returned by AdLoader."
    @JvmField var minRotaryFlingVelocityName = "config_viewMinRotaryEncoderFlingVelocity"
    @JvmField var profileMissingDiagnostic = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
    @JvmField var okioClassName = "okio.Okio"
    @JvmField var descriptionKey = "description"
    @JvmField var visibleLabel = ", visible="
    @JvmField var thisParamName = "<this>"
    @JvmField var gestureKey = "gesture"
    @JvmField var reflectedFieldC = "zzc"
    @JvmField var latestPurchaseDateKey = "latestPurchaseDate"
    @JvmField var negativeEmojiCountMessage = "maxEmojiCount cannot be negative"
    @JvmField var maxPublicEventsFlag = "measurement.upload.max_public_events_per_day"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var startState = "START"
    @JvmField var missingEventMetadataMessage = "Raw event metadata record is missing. appId"
    @JvmField var methodKey = "method"
    @JvmField var hashedTokensKey = "hashedTokens"
    @JvmField var handleClickError = "Error during performing handleClick"
    @JvmField var dependencyPrefix = "Dependency to "
    @JvmField var delayCloseOverlayMessage = "Delay close AdMobCustomTabsAdapter overlay."
    @JvmField var outOfQuotaPolicyKey = "out_of_quota_policy"
    @JvmField var integrityPatchVersionKey = "playcore.integrity.version.patch"
    /**
     * The leading comma and space let it follow earlier text directly, for example "bad value" +
     * this + "5" gives "bad value, input length: 5".
     */
    @JvmField var inputLengthLabel = ", input length: "
    @JvmField var amazonDependencyHint = "Make sure purchases-amazon is added as dependency"
    @JvmField var settingsKey = "settings"
    @JvmField var billingClientTag = "BillingClient"
    @JvmField var longValueKey = "long_value"
    @JvmField var invalidAppCheckTokenMessage = "Firebase App Check token is invalid."
    @JvmField var peekIntName = "peekInt"
    @JvmField var parameterValueLabel = ", parameterValue="
    @JvmField var colorAliasClassName = "com.revenuecat.purchases.ColorAlias"
    /**
     * The spaces on both sides let it join a caller name and an exception text without running the
     * words together.
     */
    @JvmField var threwText = " threw "
    @JvmField var viewCompatTag = "ViewCompat"
    @JvmField var reflectedFieldO = "zzo"
    @JvmField var noUniqueParamsMessage = "No unique parameters in main event. eventName"
}
