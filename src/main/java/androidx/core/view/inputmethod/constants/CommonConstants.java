/*
 * Holds shared string literals, such as map keys, log tags, error texts and pieces for building
 * messages, as public static fields that other code reads by name. None of the fields is final, so
 * each one is an ordinary mutable static. It takes its literal when the class initializes, and any
 * assignment elsewhere changes what every later reader in the process sees. No method or call
 * order is involved, and each field stands alone.
 */
package androidx.core.view.inputmethod.constants;

public class CommonConstants {


    public static String INDEX_KEY = "index";


    public static String BLOCK_REASON_MESSAGE_KEY = "blockReasonMessage";


    public static String AMAZON_PRODUCT_DETAILS_REQUEST = "AMAZON_QUERY_PRODUCT_DETAILS_REQUEST";


    /**
     * Opaque literal that nothing in this class reads or transforms; it is a separate field from
     * the same-named one in MiscStrings.
     */
    public static String ENCODED_DATA  = "I0TLK4/NNf4PWI9wQGA/sSwUTUIPgbxkHrNqtFLC41yDeZSimeJq/+llE4fAA31b";


    public static String GMS_LOGGER_TAG = "zzm";


    public static String RESPONSE_CODE_VALUE = "1098";


    public static String HMAC_ALGORITHM = "HMAC";


    public static String SESSION_LIFECYCLE_SERVICE = "SessionLifecycleService";


    /**
     * The trailing space lets a caller append a position directly, e.g. AT_INDEX_PREFIX + 3 gives
     * "at index 3".
     */
    public static String AT_INDEX_PREFIX = "at index ";


    public static String BEFORE_LABEL = "Before";


    public static String PATH_SEPARATOR = "/";


    public static String NO_CONSTANT_STATE_MESSAGE = "No constant state support for SDK < 24.";


    public static String INVALID_RECEIPT_MESSAGE = "The receipt is not valid.";


    public static String DATA_LOSS_MESSAGE = "Data loss. Too many public events logged. appId, count";


    public static String MISSING_CONTENT_KEY_ID_MESSAGE = "Encrypted Track found but ContentEncKeyID was not found";


    public static String NULL_AD_REQUEST_MESSAGE = "AdRequest cannot be null.";


    public static String SPINNER_JANK_TRACE = "spinner_jank";


    public static String ENCODER_NAME = "encoder";


    /**
     * The leading space makes elapsed + MS_SUFFIX read "250 ms" rather than "250ms".
     */
    public static String MS_SUFFIX = " ms";


    /**
     * Leading space plus an open parenthesis; the caller supplies the closing ")" after the text
     * it appends.
     */
    public static String PAREN_OPEN_SEPARATOR = " (";


    public static String SECURE_PLAYBACK_FEATURE = "secure-playback";


    public static String LANGUAGE_GREEK = "el";


    public static String MOVE_FROM_CREATE_VIEW_PREFIX = "movefrom CREATE_VIEW: ";


    public static String PROXY_OVERRIDE_REVERSE_BYPASS_FLAG = "PROXY_OVERRIDE_REVERSE_BYPASS";


    public static String FLOATING_ACTION_BUTTON_NAME = "FloatingActionButton";


    public static String SCOPE_CODE = "sc";


    /**
     * Ends in "Timeout=" with no space, so the numeric value is concatenated straight after it,
     * e.g. "...Timeout=500".
     */
    public static String INVALID_VIEW_SIGNAL_TIMEOUT_MESSAGE = "Invalid timeout for getting view signals. Timeout=";


    public static String BACKOFF_DELAY_DURATION_KEY = "backoff_delay_duration";


    /**
     * Because of the Java escape, the literal is two characters, a backslash and 'v', not the
     * vertical-tab control character.
     */
    public static String VERTICAL_TAB_ESCAPE = "\\v";


    /**
     * Opens a parenthesis without closing it, so callers append the stack value and the ")"
     * themselves.
     */
    public static String STICKY_FOOTER_STACK_PREFIX = "StickyFooterComponent(stack=";


    public static String SINT32_TYPE = "SINT32";


    public static String ITALIAN_LANGUAGE = "it";


    public static String CALLING_PACKAGE_KEY = "calling_package";


    public static String INTERNAL_ERROR_CODE = "INTERNAL_ERROR";


    public static String ISO8601_FORMAT = "iso8601";


    public static String FRANCE_COUNTRY_CODE = "FR";


    public static String CACHE_KEY_PREFIX = "zzh";


    public static String BILLING_LISTENER_REQUIRED_MESSAGE = "To use this API you must specify a PurchasesUpdateListener when initializing a BillingClient.";


    public static String GOOGLE_CERTIFICATES_NAME = "GoogleCertificates";


    public static String UNDERSCORE_SEPARATOR = "_";


    public static String RTL_TAG = "rl";


    public static String AUTH_TOKEN_ERROR_MESSAGE = "Error getting authentication token.";


    public static String GMSG_KEY = "gmsg";


    public static String CALLBACK_KEY = "callback";


    public static String STRING_TYPE = "string";


    public static String TRIGGER_TIMEOUT_KEY = "trigger_timeout";


    public static String READ_PUB_CALLBACK_CLICK_FLAG = "gads:read_pub_callback_param_click_gmsg:enabled";


    public static String FONTS_PROVIDER_NAME = "FontsProvider";


    public static String NO_DIGESTS_MESSAGE = "No digests provided";


    public static String RESULT_CODE_KEY = "result_code";


    public static String NATIVE_AD_IMAGE_INTERFACE = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";


    public static String AWAIT_CONTINUATION_EXECUTOR_NAME = "awaitEvenIfOnMainThread task continuation executor";
}
