/*
 * Holds string constants as public static fields: keys, flag and feature names, protocol and
 * scheme names, callback names, and message texts. There are no methods, so callers read the
 * fields directly. Because no field is final, a reassignment anywhere is seen by all later reads.
 * Several values are partial texts, such as prefixes and separators, that only form a full message
 * once the caller appends more text.
 */
package com.google.android.gms.internal.consent_sdk.constants;

public class ConsentSdkConstants {

    public static String DECODER_TAG = "decoder";

    /**
     * Ends with an escaped double quote, which leaves a quoted argument open. The caller has to
     * append the id and the closing quote and parenthesis to finish the hint.
     */
    public static String ADD_TEST_DEVICE_HINT = "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"";

    public static String BINDING_KEY = "binding";

    public static String ELEMENTS_KEY = "elements";

    public static String RTB_SIGNAL_FETCH_PREFIX = "rtbSignal.fetchRtbJsonInfo-";

    public static String CHANGE_BOUNDS_TRANSITION_KEY = "android:changeBounds:bounds";

    public static String EGL_CREATE_CONTEXT_ERROR = "eglCreateContext failed";

    public static String DAILY_ERROR_EVENTS_COUNT_KEY = "daily_error_events_count";

    /**
     * Has a space on each side, so joining "a" and "b" with it gives "a > b".
     */
    public static String BREADCRUMB_SEPARATOR = " > ";

    public static String ENCODER_KEY = "encoder";

    public static String PLBS_VALUE = "plbs";

    public static String EMBEDDED_HARDWARE_FEATURE = "android.hardware.type.embedded";

    public static String PREMATURE_EXHAUSTION_MESSAGE = "source exhausted prematurely";

    public static String EMPTY_STRING = "";

    /**
     * Same text as DECODER_TAG. String literals are interned, so both fields refer to one String
     * object until either is reassigned.
     */
    public static String DECODER_KEY = "decoder";

    public static String INIT_CALLBACK_NULL_MESSAGE = "initCallback cannot be null";

    public static String LANGUAGES_METADATA_MISSING_MESSAGE = "Resource with languages metadata doesn't exist.";

    public static String NOTIFICATION_IMPORTANCE_LEVEL_KEY = "gads:notification_importance:level";

    public static String TIME_IN_SESSION_KEY = "time_in_session";

    public static String ON_ERROR_CALLBACK = "onError";

    public static String DYNAMITE_LOADER_FALLBACK_MESSAGE = "Dynamite loader version < 2, falling back to createModuleContext";

    public static String VIEW_KEY = "view";

    public static String SCHEME_KEY = "scheme";

    public static String MEASUREMENT_ENABLED_KEY = "measurement_enabled";

    public static String APP_CONFIG_KEY = "appConfig";

    public static String HTTPS_SCHEME = "https";

    public static String HEADERS_KEY = "headers";

    /**
     * Opens with "<" and has no closing ">", so the appended text must close it.
     */
    public static String SUPPLIER_RETURNED_PREFIX = "<supplier that returned ";

    public static String WIDEVINE_DRM_NAME = "widevine";

    public static String TLS_CIPHER_SUITE_NAME = "TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA";

    public static String FILENAME_KEY = "filename";

    public static String NO_NYN_VALUE = "no-nyn";

    /**
     * Like the other separators, it starts with a comma and a space and goes after an earlier
     * field, with the value following the equals sign.
     */
    public static String LAYOUT_FROM_END_SEPARATOR = ", mLayoutFromEnd=";

    public static String HTTP_1_1_PROTOCOL = "HTTP_1_1";

    public static String CONTEXT_KEY = "context";

    public static String TLS_VALUE_EIGHT = "8";

    public static String ZERO_VALUE = "0";

    public static String GSERVICES_PROVIDER_URI = "content://com.google.android.gsf.gservices";

    public static String ALREADY_RESUMED_MESSAGE = "Already resumed";

    public static String FINISHED_TRACE_MESSAGE = "Finished trace.";

    public static String INVOKE_GET_TOPICS_RECORD_OBSERVATION_METHOD = "invokeGetTopicsApiWithRecordObservation";

    public static String ZZC_LOOKUP_NAME = "zzc";

    public static String LOADERS_LABEL = "Loaders:";

    public static String NORWEGIAN_LANGUAGE = "Norwegian";

    public static String ZZB_LOOKUP_NAME = "zzb";

    public static String ZZH_LOOKUP_NAME = "zzh";

    public static String OFFLINE_NOTIFICATIONS_CHANNEL_NAME = "AdMob Offline Notifications";

    public static String STREAM_CLOSED_MESSAGE = "STREAM_CLOSED";

    public static String ACTION_KEY = "action";

    /**
     * Dotted flag name used as a single key. Nothing in this class splits or parses it.
     */
    public static String CONFIG_CACHE_TIME_FLAG = "measurement.config.cache_time";

}
