/*
 * Central store of string literals used as log messages, lookup keys, format patterns and type
 * labels. Every field is public and static but not final, so any code can reassign one and every
 * later reader sees the new value.
 */
package app.constants3;

public class StringConstants {
    /**
     * Same value as blankString, but the two are separate fields, so reassigning one leaves the
     * other unchanged.
     */
    public static String emptyString = "";
    /**
     * Pattern for String.format with one %s slot; for example, an argument of open yields open
     * called.
     */
    public static String callLogFormat = "%s called";

    public static String liteRetrieverAdapterEnabledKey = "gads:lite_sdk_retriever:adapter:enable";

    public static String encoderName = "encoder";
    public static String adWebViewResumeTag = "AdWebViewImpl.onResume";

    public static String intermediateKeySignature = "intermediateKeySignature";
    public static String measurementFuturesNullMessage = "MeasurementManagerFutures is null";

    public static String noFirebaseMessage = "No Firebase class found. ";
    public static String zzakKey = "zzak";
    public static String ppidKey = "ppid";

    public static String iconResourceError = "Unable to get icon resource";

    public static String blankString = "";

    public static String executorServiceKey = "executorService";

    /**
     * Begins with a comma, a newline and indentation, so appending it after earlier text continues
     * a multi-line listing.
     */
    public static String requestDateFormat = ",\n                requestDate: ";

    public static String trueString = "true";

    public static String flacMimeType = "audio/flac";

    public static String docTypeVersionPrefix = "DocTypeReadVersion ";

    public static String inspectorLoadedLabel = "InspectorUi.onAdWebViewFinishedLoading 1";

    public static String separator = ",";
    public static String ziKey = "zzi";

    public static String versionPolicyError = "VersionPolicy returned invalid code:";

    public static String idlessInternalStateKey = "gads:idless:internal_state_enabled";

    public static String appOpenType = "app_open";

    public static String invalidSizeMessage = "Size read is invalid start=";

    /**
     * Thirteen comma-separated column names; wherever this string serves as a column list, columns
     * come back in exactly this order.
     */
    public static String persistedColumns = "app_id,origin,name,value,active,trigger_event_name,trigger_timeout,creation_timestamp,timed_out_event,triggered_event,triggered_timestamp,time_to_live,expired_event";

    public static String serviceNotAvailable = "SERVICE_NOT_AVAILABLE";

    public static String bindingType = "binding";

    /**
     * Pattern for String.format that takes one %s argument.
     */
    public static String workContinuationCycleError = "WorkContinuation has cycles (%s)";

    public static String valueKey = "value";

    public static String fKey = "zzf";

    public static String colon = ":";

    public static String valueName = "value";

    public static String getMenuCall = "getMenu(...)";

    /**
     * ISO-8601 duration text meaning two weeks.
     */
    public static String periodDuration = "P2W";

    public static String enumSeparator = ", enum=";

    public static String offeringsFetchMessage = "Latest Offerings requested, fetching from network";

    public static String purchaseType = "purchase";

    public static String floatType = "FLOAT";

    public static String retryingMessage = "Constraints were unmet, Retrying.";

    public static String treeDecoration = ".   / |  | \\";

    public static String intType = "int";

    public static String getPackageManagerCall = "getPackageManager(...)";

    /**
     * Kept as text because the 78-digit value exceeds long, so parsing it needs BigInteger or
     * something similar.
     */
    public static String largeDecimalValue = "115792089210356248762697446949407573530086143415290314195533631308867097853951";

    public static String clientUploadUnknown = "CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN";

    public static String outerThisKey = "this$0";

    public static String appIdKey = "app_id";

    public static String elementPrefix = "Element ";
    public static String getSignalsAction = "GET_SIGNALS";

    public static String groundingMetadataPrefix = "GroundingMetadata(webSearchQueries=";

    /**
     * Instances hold nothing, since every field is static.
     */
    public StringConstants() {
    }
}
