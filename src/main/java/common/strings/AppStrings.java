/*
 * Gathers public static String constants used by name elsewhere: message prefixes that expect a
 * value appended, keys for maps, parameters and settings, and fixed identifiers. The fields are
 * not final, so any code can reassign one, and every later reader then sees the new text.
 */
package common.strings;

public class AppStrings {
    public static String INDEX_PREFIX = "Index:";
    public static String DESERIALIZER_NAME = "deserializer";
    public static String EMPTY = "";
    public static String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * Starts with a space so it can be appended directly after preceding text without adding a
     * separator.
     */
    public static String OPEN_BRACKET = " [";
    /**
     * Ends on an opening single quote, so it expects the offending text and a closing quote
     * appended after it.
     */
    public static String BOOLEAN_PREFIX_ERROR = "Expected valid boolean literal prefix, but had '";
    public static String TOO_MANY_FOLLOW_UPS = "Too many follow-up requests: ";
    public static String RESPONSE = "response";
    /**
     * Ends with a label and a space, ready for the width value to be appended.
     */
    public static String CHART_DIMENS_MESSAGE = "Setting chart dimens, width: ";
    public static String ILLEGAL_EVENT_NAME = "Illegal event name";
    public static String UNKNOWN_DIGEST_ALGORITHM = "Unknown content digest algorthm: ";
    public static String CUST_AGE = "cust_age";
    public static String BORDER_KEY = "border";
    public static String MIME_TYPE = "mimeType";
    public static String APPEARANCE = "appearance";
    public static String SESSIONS_RESTART_TIMEOUT = "firebase_sessions_sessions_restart_timeout";
    public static String FIELD_C = "zzc";
    /**
     * Contains one %s placeholder, so it is meant for String.format with a single argument, the
     * request key.
     */
    public static String JITTER_SCHEDULED_MESSAGE = "Request already scheduled with jitter delay, adding existing callbacks to unjittered request with key: %s";
    public static String HL_PARAM = "hl";
    public static String CATEGORY = "category";
    public static String EXPIRED_EVENT_NAME = "expired_event_name";
    public static String LEADING = "LEADING";
    public static String AAC_DECODER_NAME = "c2.android.aac.decoder";
    public static String GMS_PACKAGE = "com.google.android.gms";
    public static String AUTO = "auto";
    public static String MALFORMED_TIME_MESSAGE = "Malformed time expression: ";
    public static String ENCODER = "encoder";
    public static String TRY_CHECK_RESTORE = "TRY_CHECK_RESTORE";
    public static String FIELD_D = "zzd";
    public static String OUTSIDE_TARGET_DIR_MESSAGE = "File is outside extraction target directory.";
    public static String PACKAGE_NAME = "package_name";
    public static String MEDIATION_LOAD_FAILED = "failed to load mediation ad: ErrorCode = ";
    public static String NO_CHECKS = "NO_CHECKS";
    public static String OUT = "out";
    public static String WAKEFUL_INTENT_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static String RUNNABLE_NULL_MESSAGE = "Runnable was null.";
    public static String ATTRIBUTION_CACHE_TIMESTAMP = "deferred_attribution_cache_timestamp";
    public static String COLD_START_MESSAGE = "Cold app start detected";
    public static String AD_CLICK_TIMESTAMPS_LIST = "getAdClickTimestampsMsList(...)";
    public static String GQI = "gqi";
    public static String KOTLIN_LONG = "kotlin.Long";
    /**
     * Holds the same text as ENCODER, but it is a separate field, so reassigning one does not
     * change the other.
     */
    public static String ENCODER_NAME = "encoder";
}
