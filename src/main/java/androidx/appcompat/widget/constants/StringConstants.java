/*
 * Collects shared text values in one class: labels, separators, configuration keys, status words
 * and messages that other code reads by field name. Every field is public, static and not final,
 * so any caller can reassign one and all later readers see the new text.
 */
package androidx.appcompat.widget.constants;

public class StringConstants {
    public static String error = "error";
    public static String productIds = "productIDs";
    public static String nepaliLabel = "Nepali";
    public static String success = "SUCCESS";
    public static String remoteCallError = "#007 Could not call remote method.";
    public static String restoreSubscriptionsPreference = "preferenceRipristinoSottoscrizioni";
    public static String lbCode = "LB";
    public static String ec3Code = "ec+3";
    public static String pyCode = "PY";
    public static String rsaKeyType = "RSA_SSA_PKCS1_3072_SHA256_F4_RAW";
    public static String thread = "thread";
    public static String actionConstraintsChanged = "ACTION_CONSTRAINTS_CHANGED";
    public static String cxCode = "CX";
    public static String useFlagRegexesFlag = "gads:scar:use_flag_regexes:enabled";
    public static String personName = "Robin Example";
    public static String setAdSizeMainThreadMessage = "setAdSize must be called on the main UI thread.";
    /**
     * Starts with a space, so appending it after a word gives text such as "name (" without adding
     * extra spacing.
     */
    public static String openParenSeparator = " (";
    public static String action = "action";
    public static String unknownPlaceholder = "<unknown>";
    public static String sspCode = "SSP";
    public static String pending = "PENDING";
    public static String tcqCode = "tcq";
    /**
     * As a regular expression this matches a literal opening brace, a backslash, "an", one digit
     * from 1 to 9 and a closing brace, for example {\an8}. The doubled backslashes are Java string
     * escapes.
     */
    public static String subtitleTagRegex = "\\{\\\\an[1-9]\\}";
    public static String preloadRewardedBufferLowerBoundFlag = "gads:preload_rewarded_buffer_size:lower_bound";
    public static String closed = "CLOSED";
    public static String errorMessage = "error_message";
    public static String audienceFilterResultMaxCount = "measurement.audience.filter_result_max_count";
    /**
     * Begins with a comma and a space and ends with an equals sign. It reads correctly only with
     * earlier text before it and a value appended right after it.
     */
    public static String originalPurchaseDateLabel = ", originalPurchaseDate=";
    public static String billingClientName = "BillingClient";
    public static String onAdClosed = "onAdClosed";
    public static String lessThan = "<";
    public static String request = "request";
    public static String preLayoutMoveMessage = "should not dispatch add or move for pre layout";
    public static String lteCode = "LTE";
    public static String actionModificaBolletta = "ACTION_MODIFICA_BOLLETTA";
    /**
     * Holds the same text as lessThan. Both literals start as one interned String, but reassigning
     * either field leaves the other unchanged.
     */
    public static String lessThanAlt = "<";
    public static String attachedToWindowLabel = ", attached to window: ";
    public static String jClass = "jClass";
    public static String emulator = "emulator";
    public static String dash = "-";
    public static String fill = "fill";
    public static String ampersandSeparator = " & ";
    public static String sid = "sid";
    public static String adResponseHeaders = "adResponseHeaders";
    public static String shortFieldKey = "zze";
    public static String actionNotify = "ACTION_NOTIFY";
    public static String targetRequestCodeLabel = " mTargetRequestCode=";
    public static String migrations = "migrations";
    public static String falseString = "false";
    public static String value = "value";
}
