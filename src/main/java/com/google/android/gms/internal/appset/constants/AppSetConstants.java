/*
 * Holds string constants as public static fields: map keys, method and class names, log and error
 * message texts, and format patterns. The class has no methods, so other code reads these fields
 * directly. None of the fields is final, so an assignment anywhere changes the value every later
 * reader sees.
 */
package com.google.android.gms.internal.appset.constants;

public class AppSetConstants {

    public static String SET_RENDER_IN_BROWSER_METHOD = "setRenderInBrowser";

    public static String FACEBOOK_URL = "https://www.facebook.com/ExamplePage";

    /**
     * Starts with a comma and a space, so it goes after an earlier field in a built string, with
     * the fit mode value appended right after it.
     */
    public static String FIT_MODE_SEPARATOR = ", fitMode=";

    public static String BILLING_TEST_COMPANION_PACKAGE = "com.google.android.apps.play.billingtestcompanion";

    /**
     * Ends in a space, so the type that was found can be concatenated straight after the text.
     */
    public static String HTTP_CLIENT_CALL_ERROR = "Error: HttpClientCall expected, but found ";

    public static String ZZF_LOOKUP_NAME = "zzf";

    public static String ZZA_LOOKUP_NAME = "zza";

    public static String PUBLIC_KEY_DECODE_ERROR = "Could not decode public key";

    public static String ROLLOUT_VARIANT_KEY = "rolloutVariant";

    public static String READ_ONLY_COLLECTION_ERROR = "Operation is not supported for read-only collection";

    public static String COPY_TO_RECEIVER_NAME = "$this$copyTo";

    public static String WIDTH_KEY = "width";

    public static String SGTM_UPLOAD_APPS_LIST_FLAG = "measurement.sgtm.service_upload_apps_list";

    /**
     * Pattern for String.format with two ints and a string. The first int is left-justified in
     * four columns after a plus sign, and the second is right-justified in two. For example, 5, 3
     * and "done" give "(+5   ) [ 3] done".
     */
    public static String LOG_FORMAT = "(+%-4d) [%2d] %s";

    public static String DEVICE_KEY = "device";

    public static String JS_LOADED_LOG_PREFIX = "onGmsg /jsLoaded. JsLoaded latency is ";

    public static String MISSING_PROPERTIES_ERROR = "Missing required properties:";

    public static String MEDIA3_TIMELINE_CLASS_NAME = "androidx.media3.common.Timeline";

    /**
     * A method name followed by a JVM descriptor, where "()V" means no parameters and a void
     * return.
     */
    public static String UPDATE_ENABLED_CALLBACKS_DESCRIPTOR = "updateEnabledCallbacks()V";

    public static String NULL_RECEIVER_NAME = "$this$null";

    public static String CBCS_SCHEME = "cbcs";

    public static String WORK_DATABASE_NAME = "androidx.work.workdb";

    public static String METADATA_KEY = "metadata";

    public static String URL_KEY = "url";

    public static String TEST_BASE_PLAN_ID_KEY = "testBasePlanId";

    public static String IDENTITY_NOT_EQUALS_NAME = "IDENTITY_NOT_EQUALS";

    public static String ON_COMPLETED_CALLBACK = "onCompleted";

    public static String ERROR_SUFFIX = "_err";

    public static String EMPTY_STRING = "";

    public static String SET_TEST_MODE_METHOD = "setTestMode";

    public static String PARSE_FAILED_MESSAGE = "Failed to parse the message.";

    public static String AES128_CTR_HMAC_SHA256_RAW_NAME = "AES128_CTR_HMAC_SHA256_RAW";

    public static String QUERY_INFO_TYPE_KEY = "query_info_type";

    public static String UNKNOWN_VALUE = "unknown";

    public static String PACKAGE_INFO_NULL_MESSAGE = "Package info is null, first open report might be inaccurate. appId";

    public static String GET_CONTEXT_TEXT = "get(context)";

    public static String GET_TEXT_PLACEHOLDER = "getText(...)";

    public static String DISPLAY_MODE_KEY = "displayMode";

    public static String RESUMING_ADAPTER_MESSAGE = "Resuming AdMobCustomTabsAdapter adapter.";

    /**
     * Ends with an open parenthesis and "creationData=", so the caller must append the value and
     * the closing parenthesis.
     */
    public static String CUSTOMER_CENTER_SURVEY_EVENT_PREFIX = "CustomerCenterSurveyOptionChosenEvent(creationData=";

}
