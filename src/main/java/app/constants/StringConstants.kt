/*
 * Holds string literals as named fields of one singleton object, for other code to read as keys,
 * labels, message text and type names. Each entry is a `@JvmField var`, so Java callers see it as
 * a public static field rather than through a getter. Any caller may reassign an entry, and
 * because the object is shared, every later reader in the process then sees the new value.
 */
package app.constants

object StringConstants {

    @JvmField var EMPTY_ONE = ""

    @JvmField var TLS_VERSION_NONE_MESSAGE = "tlsVersion == NONE"

    @JvmField var ATTRIBUTION_KEY = "attributionKey"
    @JvmField var BATTERY_NOT_LOW_PROXY_ENABLED_KEY = "KEY_BATTERY_NOT_LOW_PROXY_ENABLED"

    @JvmField var ADAPTER_INIT_FINISHED_KEY = "adapter_init_finished"

    /**
     * The leading space lets this label be appended directly after earlier text without running
     * into it.
     */
    @JvmField var RETRY_COUNT_LABEL = " retryCount"
    @JvmField var YEAR_2011 = "2011"

    @JvmField var AD_INITIATOR_UNSPECIFIED = "AD_INITIATER_UNSPECIFIED"

    @JvmField var DEFAULT_TIER_KEY = "default_tier"

    @JvmField var NAME_NOME = "nome"

    @JvmField var COUNTRY_CODE_NL = "NL"

    @JvmField var SKU_NULL_MESSAGE = "SKU can't be null."

    @JvmField var ZZBA_VALUE = "zzba"

    @JvmField var GET_CONTAINER_VARIABLE = "GET_CONTAINER_VARIABLE"
    @JvmField var TIMEOUT_KEY = "timeout"

    @JvmField var DESCRIPTION_KEY = "description"

    @JvmField var PLACEMENT_ID_KEY = "placementId"
    /**
     * Starts with a comma and ends with `=`, so it fits between a preceding field and the value
     * that follows it in a built-up string.
     */
    @JvmField var PURCHASE_DATE_LABEL = ", purchaseDate="

    @JvmField var TPC_VALUE = "tpc"
    /**
     * Opens a parenthesis and ends with `=`, so the model value and the rest of the text must be
     * appended to close it.
     */
    @JvmField var GENERATE_CONTENT_REQUEST_MODEL_PREFIX = "GenerateContentRequest(model="

    @JvmField var STATUS_KEY = "status"

    @JvmField var NULL_MEDIATION_INTERSTITIAL_MESSAGE = "Can not show null mediation interstitial ad."


    @JvmField var SDK_VERSION_KEY = "sdkVersion"
    @JvmField var FRAGMENT_PREFIX = "fragment_"

    @JvmField var OBJECT_KEY = "object"

    @JvmField var AUDIO_MPEG_MIME_TYPE = "audio/mpeg"

    /**
     * The value is the single fully qualified name on the next line, so it only equals a class
     * name spelled exactly like that.
     */
    @JvmField var COMPONENTS_CONFIG_CLASS_NAME =
        "com.revenuecat.purchases.paywalls.components.common.ComponentsConfig"

    /**
     * Starts and ends with a newline, so whatever is appended after it begins on a line of its
     * own.
     */
    @JvmField var FOUND_LIST_HEADER = "\n Found:\n"
    @JvmField var SPACE = " "

    @JvmField var PRODUCT_DETAILS_KEY = "productDetails"
    @JvmField var VIDEO_KEY = "video"

    /**
     * Begins with a space so it can follow a name directly.
     */
    @JvmField var REQUIRES_PLAY_STORE_MESSAGE = " requires the Google Play Store, but it is missing."
    @JvmField var ALLOW_PUB_RENDERED_ATTRIBUTION_KEY = "allow_pub_rendered_attribution"
    @JvmField var ORIENTATION_KEY = "orientation"

    @JvmField var TEMPLATES_PATH_PREFIX = "Templates/"
    /**
     * The trailing space separates this prefix from the permission name appended after it.
     */
    @JvmField var PERMISSION_PREFIX = "Permission "

    @JvmField var LINEN_VALUE = "linen"

    @JvmField var DSF_KEY = "dsf"

    @JvmField var TRIFASE_VALUE = "TRIFASE"

    @JvmField var RAW_EVENTS_METADATA_KEY = "raw_events_metadata"

    @JvmField var APV1_APVF_VALUE = "apv1.apvf"

    @JvmField var X509_TYPE = "X.509"

    @JvmField var EMPTY_TWO = ""

    @JvmField var IS_PRIVILEGED_PROCESS_KEY = "is_privileged_process"

    @JvmField var EMPTY_THREE = ""

    @JvmField var SHA_512_ALGORITHM = "SHA-512"

    @JvmField var POLYMORPHIC_MODULE_BUILDER_CAST_MESSAGE =
        "null cannot be cast to non-null type kotlin.reflect.KClass<Base of kotlinx.serialization.modules.PolymorphicModuleBuilder>"

    @JvmField var KOTLIN_TIME_DURATION_NAME = "kotlin.time.Duration"

    @JvmField var NON_RECURRING_VALUE = "NON_RECURRING"

    @JvmField var ISO_8601_VALUE = "iso8601"

    /**
     * Uses a colon-separated key, unlike the dotted key further down; both must be kept exactly as
     * written to match the same key elsewhere.
     */
    @JvmField var OFFLINE_ADS_ENABLED_KEY = "gads:offline_ads:enabled"
    @JvmField var SETTINGS_KEY = "SETTINGS"

    @JvmField var EXPIRES_IN_KEY = "expiresIn"

    @JvmField var READ_ONLY_COLLECTION_MESSAGE = "Operation is not supported for read-only collection"

    @JvmField var SGTM_UPLOAD_RETRY_INTERVAL_KEY = "measurement.sgtm.upload.retry_interval"

    /**
     * Ends with ": " so the value that failed to parse can be appended after it.
     */
    @JvmField var OUTPUT_PREFIX_TYPE_PARSE_MESSAGE = "Unable to parse OutputPrefixType: "
    @JvmField var ADDRESS_KEY = "address"

    @JvmField var SPLIT_COPY_ERROR_MESSAGE = "Error copying splits."
}
