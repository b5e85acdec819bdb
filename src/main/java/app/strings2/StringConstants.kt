/*
 * Holds a flat set of text literals (keywords, message fragments, map keys, class names, format
 * patterns and one SQL statement) as fields of one object, so other code can refer to them by
 * name. Each field is a @JvmField var, so Java sees it as a plain public static field that any
 * caller can reassign at runtime, and every later reader gets the new value. No field depends on
 * another, and no call order is needed.
 */
package app.strings2

object StringConstants {
    @JvmField var classKeyword = "class"
    @JvmField var noLayoutManagerError = "RecyclerView has no LayoutManager"
    @JvmField var guavaStringsClass = "com.google.common.base.Strings"
    /**
     * Starts with a space so it can be appended straight after a name, giving "<name> requires
     * ...".
     */
    @JvmField var playServicesMissingMessage = " requires Google Play services, but they are missing."
    @JvmField var appOpenPresentationCallbackClass = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback"
    @JvmField var separatorDash = " - "
    @JvmField var commaSeparator = ", "
    @JvmField var componentActivityRegisteredKeys = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"
    @JvmField var crashlyticsDeviceModelHeader = "X-Crashlytics-Device-Model"
    @JvmField var eventFiltersKey = "event_filters"
    @JvmField var recyclerViewName = "RecyclerView"
    @JvmField var listenerKey = "listener"
    /**
     * Leading space and a trailing open parenthesis, so text placed after it sits inside the
     * parenthesis.
     */
    @JvmField var alreadyExistsSuffix = " already exists ("
    @JvmField var jsonArrayUnsupportedType = "JSONArray with unsupported type "
    @JvmField var pcmEncodingKey = "pcm-encoding"
    @JvmField var ignoredEntryPrefix = "Ignored entry \""
    @JvmField var loadKeyword = "load"
    /**
     * String.format fills the two %s slots in order: first the request target, then the reason.
     */
    @JvmField var verificationIntermediateKeyMessage = "Verification: Request to '%s' provided an intermediate key that did not verify correctly. Reason %s"
    /**
     * This field and the two other label fields start with ", " and end with "=", so a value can
     * follow each and several labels can be chained into one "a=1, b=2" style line.
     */
    @JvmField var paddingLabel = ", padding="
    @JvmField var candidatesTokenCountLabel = ", candidatesTokenCount="
    @JvmField var addPostedTokenMethodName = "addSuccessfullyPostedToken"
    @JvmField var unmatchedUwaKey = "unmatched_uwa"
    @JvmField var packageNameNullMessage = "Package name should be null when calling setConditionalUserProperty"
    @JvmField var stackKeyword = "stack"
    @JvmField var hsupaNetworkType = "HSUPA"
    @JvmField var protectedFlag = "PROTECTED"
    @JvmField var versionKey = "v"
    /**
     * Because it uses INSERT OR REPLACE, running it again overwrites the row with id 42 rather
     * than adding a second one.
     */
    @JvmField var roomMasterInsertSql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')"
    @JvmField var http11StatusPrefix = "HTTP/1.1 "
    @JvmField var presentedOfferingLabel = ", presentedOfferingIdentifier="
    @JvmField var loadCheckIntervalBytesKey = "load_check_interval_bytes"
    @JvmField var adClickListenerUnsupportedMessage = "setAdClickListener is not supported in Ad Manager AdView returned by AdLoader."
    @JvmField var pathDataAttribute = "pathData"
    @JvmField var cveType = "CVE"
    @JvmField var http10Protocol = "HTTP_1_0"
    @JvmField var emptyString = ""
    @JvmField var getClickSignalsJsMethod = "TaggingLibraryJsInterface.getClickSignalsWithTimeout"
    @JvmField var equalsSign = "="
    @JvmField var initialStateKey = "initialState"
    @JvmField var appCheckProviderLookup = "container.getProvider(appCheckInterop)"
    @JvmField var eesProgramsFoundMessage = "EES programs found"
    @JvmField var safeBrowsingBackToSafetyResponse = "SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY"
    @JvmField var storedInfoMissingMessage = "Stored info not exists: "
    @JvmField var blankString = ""
    @JvmField var googleSyndicationDomain = ".googlesyndication.com"
    @JvmField var telemetryServiceStartAction = "com.google.android.gms.common.telemetry.service.START"
    /**
     * One slot: format(calledFormat, "load") gives "load called".
     */
    @JvmField var calledFormat = "%s called"
    @JvmField var noUniqueMainEventParams = "No unique parameters in main event. eventName"
    @JvmField var coroutineResumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Three slots, with a newline after the first: format(keyValueFormat, "A", "k", "v") gives
     * "A", a line break, then "k = v".
     */
    @JvmField var keyValueFormat = "%s\n%s = %s"
}
