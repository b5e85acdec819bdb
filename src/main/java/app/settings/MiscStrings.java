/*
 * Keeps a further batch of unrelated string constants as non-final public static fields, read and
 * written directly by name with no methods, validation or initialization order to respect.
 */
package app.settings;

public class MiscStrings {
    public static String entitlementsLabel = ", entitlements=";
    public static String requiresBatteryNotLowKey = "requires_battery_not_low";
    public static String l123Code = "L123";
    public static String triggerTimeoutKey = "trigger_timeout";
    public static String kateName = "kate";
    public static String mutexNotLockedMessage = "This mutex is not locked";
    public static String searchIntentAction = "android.intent.action.SEARCH";
    public static String setRenderInBrowserName = "setRenderInBrowser";
    /**
     * Spaces around the plus sign, so "a" + plusSeparator + "b" gives "a + b".
     */
    public static String plusSeparator = " + ";
    public static String openReportingPrivacyCmd = "CMD_OPEN_REPORTING_PRIVACY";
    public static String messageKey = "message";
    public static String sfixed64ListPackedType = "SFIXED64_LIST_PACKED";
    public static String onlyEnabledKeyMessage = "only ENABLED key is allowed";
    public static String closeButtonFallbackMessage = "Close button resource not found, falling back to default.";
    public static String adsServiceResponseListenerName = "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener";
    public static String contentLengthHeader = "content-length";
    public static String callbackRequiredMessage = "Must set a callback to create the configuration.";
    public static String underscoreFSuffix = "_f";
    /**
     * Leading space and a colon with no trailing space; appending true gives " isAttached:true".
     */
    public static String isAttachedLabel = " isAttached:";
    public static String charSequenceEmptyMessage = "Char sequence is empty.";
    public static String srcAttr = "src";
    public static String asteriskWildcard = "*";
    public static String dynamiteTesterCreatorImplName = "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl";
    public static String coordinateLabel = ", mCoordinate=";
    public static String adLoaderTimeoutKey = "gads:ad_loader:timeout_ms";
    public static String colonSpace = ": ";
    public static String interscrollerRequestMessage = "Requesting interscroller ad from adapter.";
    /**
     * Anchored at both ends, it matches the literal "$RCAnonymousID:" (the "\\$" escape makes the
     * dollar literal) followed by exactly 32 lowercase hex digits, captured as group 1;
     * "$RCAnonymousID:" plus 32 "a" characters matches, while uppercase hex, 31 digits or any
     * trailing text fails.
     */
    public static String anonymousIdPattern = "^\\$RCAnonymousID:([a-f0-9]{32})$";
    public static String tooManyBytesMessage = "Searched too many bytes.";
    public static String noneValue = "NONE";
    public static String serviceConnectionFailedMessage = "Service connection failed";
    public static String productIdsKey = "productIds";
    /**
     * The SQL text ends at the opening parenthesis of the value list, so the values and the
     * closing ")" must be appended before the statement is complete.
     */
    public static String insertGlobalLogEventSql = "INSERT INTO global_log_event_state VALUES (";
    /**
     * Begins with a newline, so appending it to a message puts this sentence on its own line.
     */
    public static String inputStreamBuggyMessage = "\nThe InputStream implementation is buggy.";
    public static String appPackageKey = "com.example.sampleappkey";
    public static String zzbeKey = "zzbe";
    public static String encoderType = "encoder";
    /**
     * A single underscore; suffixes below such as "_f" and "_ndt" already include their own
     * underscore, so "x" + ndtSuffix gives "x_ndt".
     */
    public static String underscoreSeparator = "_";
    public static String decoderType = "decoder";
    public static String ofSeparator = " of ";
    public static String stringTypeName = "string";
    public static String publicPrefix = "public, ";
    /**
     * Two characters at runtime: a backslash and then an apostrophe.
     */
    public static String escapedQuote = "\\'";
    public static String noStartTagMessage = "No start tag found";
    public static String cloudMessagingReceiverName = "CloudMessagingReceiver";
    public static String offerTagsKey = "offerTags";
    public static String ndtSuffix = "_ndt";
    public static String zzvKey = "zzv";
}
