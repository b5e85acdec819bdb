/*
 * Holds a flat set of public static String fields, each set to a fixed literal, with no methods or
 * logic; no field is final, so any code can assign a new value and every later reader then sees
 * that value instead of the literal.
 */
package androidx.constraintlayout.core.state.strings;

public class ServiceStrings {
    public static String networkFineKey = "network_fine";
    /**
     * The status is kept as text rather than an int, so a numeric code must be turned into a
     * string before comparing; for example "200".equals(String.valueOf(200)) is true, while
     * comparing against the int 200 directly is not possible.
     */
    public static String httpOkCode = "200";
    /**
     * Same text as ClientStrings.stringTypeAlt, but the two are separate fields, so assigning a
     * new value to one leaves the other unchanged.
     */
    public static String stringType = "STRING";
    public static String savedVersionInfoMessage = "Saved version control info";
    public static String closeBracket = "]";
    public static String errorCode3004 = "3004";
    public static String setterParamName = "<set-?>";
    public static String syncingPurchasesMessage = "Syncing purchases";
    public static String emptyString = "";
    public static String armArch = "arm";
    /**
     * Ends with a space so a type name can follow directly; appending "Foo" gives "Couldn't find
     * encoder for type Foo".
     */
    public static String noEncoderForTypeMessage = "Couldn't find encoder for type ";
    public static String dragAndDropSource = "SOURCE_DRAG_AND_DROP";
    public static String wsScheme = "WS";
    public static String loginAppUserIdError = "Error logging in: appUserID can't be null, empty or blank";
    public static String workManagerInitError = "Failed to instantiate WorkManagerUtil";
    public static String parametersKey = "parameters";
    /**
     * Starts with a comma and space and ends with a space; appending 5 gives ", size: 5".
     */
    public static String sizeSeparator = ", size: ";
    public static String debugDataKey = "debugData";
    public static String internalTagI = "zzi";
    public static String eesProgramsFoundMessage = "EES programs found";
    public static String outKey = "out";
    public static String unableToLogMessage = "unable to log";
    public static String billingVersionTooLowMessage = "Google Play In-app Billing API version is less than 9";
    public static String frameRateMultiplierError = "frameRateMultiplier doesn't have 2 parts";
    public static String appOpenPrecacheTimeLimitKey = "gads:app_open_precache_pool:ad_time_limit";
    public static String appSetIdTimeoutMessage = "The operation to get app set ID timed out. Please try again later.";
    public static String messageTypeKey = "messageType";
    public static String semicolonSeparator = "; ";
    public static String expiredEventKey = "expired_event";
    /**
     * Trailing equals sign with no space, so appending 100 gives ", maxAllowedDelay=100".
     */
    public static String maxAllowedDelayLabel = ", maxAllowedDelay=";
    /**
     * Same text as FragmentStrings.outerThisNameAlt.
     */
    public static String outerThisName = "this$0";
    public static String serviceEncodedValue = "WfvM4SeNDVyFarUKUVpVTE2MRQkjnaN4GpgwC5lMrmyQkCennlTSSkgCAZvzOVXK";
    /**
     * Contains exactly one %s, so String.format(errorFormat, "timeout") gives "error: timeout";
     * extra arguments are ignored, and calling it with no argument throws
     * MissingFormatArgumentException.
     */
    public static String errorFormat = "error: %s";
    public static String playStoreAccountNotFoundCode = "PLAY_STORE_ACCOUNT_NOT_FOUND";
    public static String testValue = "test";
    public static String listaFilesXmlName = "lista_files_xml";
    public static String gcmPrefix = "gcm.";
    public static String csiLatencyReportingKey = "gads:csi:enable_csi_latency_reporting_v2";
    public static String uploadResponseNullMessage = "Upload response: NULL";
    public static String primaryProfileName = "primary.prof";
    public static String otherType = "OTHER";
    public static String descriptionLabel = ", description=";
    public static String unthemedEntriesField = "mUnthemedEntries";
    public static String moduleKey = "module";
    public static String topicsPathPrefix = "/topics/";
    public static String urlQueryMarker = "URL?";
    public static String componentActivityLaunchedKeys = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    public static String settableFutureName = "SettableFuture";
    public static String consentStopResetKey = "measurement.id.consent.stop_reset_on_storage_denied.service";
    /**
     * The bracket it opens is not closed here; the "]" in closeBracket above is the matching
     * character, as in "inputFuture=[" + x + "]".
     */
    public static String inputFuturePrefix = "inputFuture=[";
    public static String messageLabel = ", message=";
}
