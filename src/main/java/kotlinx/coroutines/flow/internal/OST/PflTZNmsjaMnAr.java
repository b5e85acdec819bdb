/*
 * Holds a pool of string literals in public static fields, with no methods or other logic. No
 * field is final, so any code can reassign one, and every read after that sees the new value
 * rather than the literal shown here.
 */
package kotlinx.coroutines.flow.internal.OST;

public class PflTZNmsjaMnAr {
    public static String outerInstanceFieldName = "this$0";
    public static String invalidPositionMessage = "invalid position ";
    public static String actionKey = "action";
    public static String videoStartUrlsKey = "video_start_urls";
    /**
     * Starts with a comma and ends with an equals sign, so it reads correctly only between a
     * preceding value and the type value that follows it.
     */
    public static String typeSeparator = ", type=";
    public static String emptyString = "";
    /**
     * The source literal has four backslash characters because Java escapes each one, so the
     * runtime string holds two backslashes.
     */
    public static String doubleBackslash = "\\\\";
    public static String tokenO = "zzO";
    public static String protoKey = "proto";
    /**
     * Ends with an open parenthesis, so valid SQL needs the id list and a closing parenthesis,
     * such as closeParen, appended after it.
     */
    public static String whereIdInClause = " WHERE id IN (";
    public static String scrollNoLayoutManagerMessage = "Cannot scroll to position a LayoutManager set. Call setLayoutManager with a non-null argument.";
    public static String telemetryServiceName = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static String tokenIq = "IQ";
    public static String typesKey = "types";
    public static String atPathText = "at path";
    public static String firebaseAppKey = "firebaseApp";
    /**
     * Opens with a closing parenthesis and ends with an opening one, so it reads correctly only
     * between two inserted numbers, such as an index and a size.
     */
    public static String greaterThanSizeMessage = ") is greater than size (";
    public static String errorDomainSeparator = ". ErrorDomain: ";
    public static String sgtmSignalEnableFlag = "measurement.sgtm.google_signal.enable";
    public static String endedAtKey = "endedAt";
    public static String extrasKey = "extras";
    public static String closeParen = ")";
    public static String parcelKey = "parcel";
    public static String signatureParseErrorPrefix = "Failed to parse signature record #";
    public static String slash = "/";
    public static String emptyStringAlt = "";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String messageKey = "message";
    public static String callbackKey = "callback";
    public static String bundleReturnErrorMessage = "Error returning bundle value to wrapper";
    public static String aseParam = "ase=3";
    /**
     * The single placeholder takes one bound argument, the row count; binding 10 selects the 10
     * lowest rowids from messages.
     */
    public static String trimMessagesQuery = "rowid in (select rowid from messages order by rowid asc limit ?)";
    public static String httpLogPrefix = "l.http";
    public static String columnsSeparator = ", columns=";
    public static String appConfigKey = "appConfig";
    public static String tokenSos = "SOS";
    public static String tokenZzav = "zzav";
    public static String triggerUriStoreError = "Error storing trigger URI. appId";
    public static String tokenD = "D";
    public static String remoteCallError = "#007 Could not call remote method.";
    public static String nativeObjectNotCreatedMessage = "nativeObjectNotCreated";
    public static String tokenZzF = "zzF";
    public static String tokenZzN = "zzN";
    public static String sendMessageToNativeJsName = "sendMessageToNativeJs";
    public static String byteKeySuffix = "-byte key)";
    public static String mismatchedRequestIdsMessage = "Mismatch request IDs.";
    /**
     * Holds the same text as parcelKey, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String parcelKeyAlt = "parcel";
}
