/*
 * Holds a flat set of public static string constants (message texts, map and JSON keys, a date
 * pattern, an alphabet and a JSON array) with no methods, so each value is read directly as
 * CoreStrings.field and nothing depends on call order.
 */
package androidx.core.util.constants;

public class CoreStrings {
    /**
     * A JSON array of three objects, each pairing a bk name with an sk name and an integer type;
     * the sk values are IAB consent storage key names, and only the gdprApplies entry has type 1,
     * the others 0.
     */
    public static String consentKeysJson = "[{\"bk\":\"tcString\",\"sk\":\"IABTCF_TCString\",\"type\":0},{\"bk\":\"gdprApplies\",\"sk\":\"IABTCF_gdprApplies\",\"type\":1},{\"bk\":\"usPrivacy\",\"sk\":\"IABUSPrivacy_String\",\"type\":0}]";
    public static String clobType = "CLOB";
    public static String valueKey = "value";
    public static String versionKey = "v";
    public static String transportFactoryClassName = "unqualified(TransportFactory::class.java)";
    public static String encodedBlob = "y9sVnCEW90f5Vx2HqIuVcdDKh+hI2qRq1sCpyHGv3MKSudlm5MGW5X5BN8/9lVwY";
    public static String messengerIpcClientName = "MessengerIpcClient";
    public static String closingBraceNewline = "}\n";
    /**
     * The 32-symbol RFC 4648 base32 alphabet: a 5-bit value indexes it directly, so 0 maps to 'A',
     * 25 to 'Z', 26 to '2' and 31 to '7'.
     */
    public static String base32Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    public static String emptyString = "";
    public static String iphoneTransferSuffix = ", I can transfer it on an iPhone?";
    public static String unsupportedEmsgVersionMessage = "Skipping unsupported emsg version: ";
    public static String vpnLabel = "VPN";
    public static String unexpectedEndOfDocumentMessage = "Unexpected end of document";
    public static String keyName = "key";
    public static String flounderCodename = "flounder";
    public static String tls13Protocol = "TLSv1.3";
    public static String viewportHeightKey = "viewportHeight";
    public static String noResultCursorMessage = "No result cursor";
    public static String logAnalyticsExceptionMessage = "Logging app exception event to Firebase Analytics";
    public static String actionKey = "action";
    public static String overflowSeparator = ", overflow=";
    public static String amazonPurchaseAttemptEvent = "AMAZON_PURCHASE_ATTEMPT";
    public static String tresponseKey = "tresponse";
    public static String rewardedLoadMultipleAdsEvent = "gads:nonagon:rewarded:load_multiple_ads";
    public static String measurementManagerName = "MeasurementManager";
    public static String noValue = "NO";
    /**
     * A SimpleDateFormat-style pattern giving the abbreviated weekday and month, an unpadded day,
     * a four-digit year, 24-hour time with seconds, then the zone name.
     */
    public static String dateTimeZoneFormat = "EEE MMM d yyyy HH:mm:ss z";
    public static String uwaParamPrefix = "_uwa";
    public static String removeAfterNextMessage = "no calls to next() since the last call to remove()";
    public static String accessorExceptionMessage = "Unexpected exception thrown by generated accessor method.";
    public static String thisLabel = "<this>";
}
