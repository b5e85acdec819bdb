/*
 * Groups further string literals used as names, keys, MIME types, message prefixes and separators,
 * again as public static non-final fields. Each field takes its value when the class initializes
 * and is shared across the process, so reassigning one affects all readers. Several fields hold
 * identical literals yet remain distinct variables, so changing one leaves its twins untouched.
 */
package com.google.android.gms.ads.mediation.customevent.constants;

public class MiscStrings {

    public static String THIS_PLACEHOLDER = "<this>";

    public static String PUT_LONG_METHOD_NAME = "putLong";

    public static String FIREBASE_MESSAGING_NAME = "FirebaseMessaging";

    public static String UNITY_EDITOR_VERSION_PREFIX = "Unity Editor version is: ";

    public static String READ_WRITE_MODE = "rw";

    /**
     * The leading comma and space make it a middle piece of a toString-style text, e.g. "x=1" +
     * SHADOW_SEPARATOR + "2" gives "x=1, shadow=2".
     */
    public static String SHADOW_SEPARATOR = ", shadow=";

    public static String WORK_INTERRUPTED_PREFIX = "Work interrupted for ";

    /**
     * Opens with "(" and stops at "userId=", so the caller appends the id and any later fields and
     * closes the parenthesis.
     */
    public static String POST_ATTRIBUTES_PREFIX = "PostAttributes(userId=";

    public static String AD_UTIL_FILE_KEYS_METHOD = "AdUtil.getMapOfFileNamesToKeysFromJsonString";

    public static String ON_SUCCESS_CALLBACK = "onSuccess";

    public static String NEXT_KEYWORD = "next";

    public static String JOB_INFO_SCHEDULER_NAME = "JobInfoScheduler";

    public static String YES_VALUE = "yes";

    public static String DESERIALIZE_HINT_MESSAGE = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'";

    public static String SDK_BLOB_KEY = "sdk_blob";

    /**
     * One of three empty-string fields here, along with EMPTY_PLACEHOLDER and EMPTY_STRING_VALUE;
     * they are separate statics, not aliases.
     */
    public static String EMPTY_STRING = "";

    public static String FILLED_STATE = "filled";

    public static String REGISTER_CSI_REPORTER_NAME = "AppState.registerCsiReporter";


    public static String DATA_OPEN_PREFIX = "data=[";


    public static String ONE_VALUE = "1";


    /**
     * Opaque literal that shares only its field name with CommonConstants.ENCODED_DATA; nothing
     * here interprets it.
     */
    public static String ENCODED_DATA = "SKSJAjN3UKeguXyEasCGg04d/yJuUN8XZYgactMp4rfMtHcIJcD0mydl5RKvI49M";


    public static String FALLBACK_LANGUAGE_SUFFIX = "). Falling back to language.";


    public static String TIME_MILLIS_PREFIX = "(timeMillis=";


    public static String SAVED_STATE_REGISTRY_NAME = "savedStateRegistry";


    public static String X_CHAR = "x";


    /**
     * The full type URL, prefix included, so any comparison against it must use the complete
     * string.
     */
    public static String AES_GCM_SIV_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";


    /**
     * Differs from READ_WRITE_MODE ("rw") by one trailing character.
     */
    public static String READ_WRITE_TRANSACTION_MODE = "rwt";


    public static String GQ_CODE = "GQ";


    public static String SET_INSPECTOR_GESTURE_METHOD = "setInspectorGesture";


    public static String SET_FLAGS_LISTENER_ERROR_PREFIX = "Error calling setFlagsAccessedBeforeInitializedListener: ";


    public static String FAILURE_PREFIX = "FAILURE (";


    public static String AUDIO_TYPE = "audio";


    public static String SRGB_COLOR_SPACE = "sRGB";


    public static String GMS_PACKAGE_NAME = "com.google.android.gms";


    public static String NULL_APP_MESSAGE = "Null app";


    public static String PROVIDER_PACKAGE_SEPARATOR = ", mProviderPackage: ";


    public static String EMPTY_PLACEHOLDER = "";


    public static String FUNCTION_DECLARATION_PREFIX = "FunctionDeclaration(name=";


    public static String NICKLAUS_DEVICE_NAME = "nicklaus_f";


    public static String OTHER_TYPE = "other";


    public static String EMPTY_STRING_VALUE = "";


    public static String RPC_NAME = "Rpc";


    public static String STICKY_FOOTER_KEY = "sticky_footer";


    public static String CONFIG_TOKEN = "zzc";


    /**
     * A sample person-name literal; SAMPLE_AUTHOR_NAME holds a second one.
     */
    public static String SAMPLE_NAME_VALUE = "Marco Rossi";


    public static String COLON_SEPARATOR = ":";


    public static String HOST_HEADER = "Host";


    /**
     * The angle brackets and '?' are part of the literal itself.
     */
    public static String SET_PLACEHOLDER = "<set-?>";


    public static String HSTS_HEADER = "strict-transport-security";


    public static String ON_ERROR_SEPARATOR = ", onError=";


    public static String VIDEO_RAW_MIME = "video/raw";


    public static String CEA608_MIME = "application/x-mp4-cea-608";


    /**
     * Ends at "<" with no closing ">", so the caller appends the type name and the ">" after it.
     */
    public static String POLYMORPHIC_PREFIX = "kotlinx.serialization.Polymorphic<";


    public static String OS_VERSION_PROPERTY = "os.version";


    public static String TX3G_MIME = "application/x-quicktime-tx3g";


    public static String SAMPLE_AUTHOR_NAME = "Anna Verdi";


    public static String OPTIMIZED_PATH_FOR_NAME = "optimizedPathFor";
}
