package com.google.android.material.datepicker.strings

/**
 * Provides shared string constant values.
 */
object SharedStringConstants {

    /**
     * Total bytes key
     */
    @JvmField var TOTAL_BYTES_KEY = "totalBytes"

    /**
     * Inconsistent headers message prefix
     */
    @JvmField var INCONSISTENT_HEADERS_DID_NOT_START_WITH_THE_REQUIRED_PREFIX = "Inconsistent headers ["

    /**
     * Paid app availability link fragment
     */
    @JvmField var PAID_APP_AVAILABILITY_ENCODED = "\">Paid app availability</a>"

    /**
     * AD_STORAGE key
     */
    @JvmField var AD_STORAGE = "AD_STORAGE"

    /**
     * Name key
     */
    @JvmField var NAME_KEY = "name"

    /**
     * reduceRight
     */
    @JvmField var REDUCE_RIGHT_NAME = "reduceRight"

    /**
     * Obfuscated member name
     */
    @JvmField var REFLECTED_MEMBER_NAME = "zze"

    /**
     * Child Views Key
     */
    @JvmField var CHILD_VIEWS_KEY = "childViews"

    /**
     * Scion Event Log prefix
     */
    @JvmField var SCION_EVENT_LOG_PREFIX = "Logging to scion event="

    /**
     * FragmentManager
     */
    @JvmField var FRAGMENT_MANAGER_LABEL = "FragmentManager"

    /**
     * Unterminated String Error
     */
    @JvmField var UNTERMINATED_STRING_ERROR = "Unterminated string"

    /**
     * Requester type Key
     */
    @JvmField var REQUESTER_TYPE_KEY = "requester_type_8"

    /**
     * Encoded value
     */
    @JvmField var ENCODED_PAYLOAD_A = "/cnUVQvNHFqi3ggOmiA4o/IdQSFHoegJ/H9a2xERT14="

    /**
     * Alignment CENTER
     */
    @JvmField var CENTER_ALIGNMENT = "CENTER"

    /**
     * Work create table
     */
    @JvmField var WORK_TAG_CREATE_TABLE_SQL =
        "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT" +
        " NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES" +
        " `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"

    /**
     * old Purchase Key
     */
    @JvmField var OLD_PURCHASE_KEY = "oldPurchase"

    /**
     * subtitle ASS codec name
     */
    @JvmField var MIME_TYPE_SUBTITLES_ASS = "S_TEXT/ASS"

    /**
     * AdMob bind on request keep alive flag
     */
    @JvmField var BIND_ON_REQUEST_KEEP_ALIVE_FLAG = "gads:cache:bind_on_request_keep_alive"

    /**
     * Exception word
     */
    @JvmField var EXCEPTION_WORD = " Exception: "

    /**
     * Overread allowed size end string
     */
    @JvmField var OVEREAD_ALLOWED_SIZE_END_STRING = "Overread allowed size end="

    /**
     * Encoded value
     */
    @JvmField var ENCODED_PAYLOAD_B = "z6GzXqyR8kvBYJKVLhMc9mqmsbq6ZkNeWqgTkONnpqg="

    /**
     * maxStoredEventsPerApp Key
     */
    @JvmField var MAX_STORED_EVENTS_PER_APP_KEY = "measurement.store.max_stored_events_per_app"

    /**
     * Menu Item Key
     */
    @JvmField var MENU_ITEM_KEY = "menuItem"

    /**
     * PostEvents name
     */
    @JvmField var POST_EVENTS_NAME = "postEvents"

    /**
     * getName(...) call description
     */
    @JvmField var GET_NAME_1_CALL = "getName(...)"

    /**
     * Map Cast Error
     */
    @JvmField var MAP_CAST_ERROR = "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.get, V of kotlin.collections.MapsKt__MapsKt.get>"

    /**
     * AdMob in-app preview status URL key
     */
    @JvmField var IN_APP_PREVIEW_STATUS_URL_KEY = "gads:drx_debug:in_app_preview_status_url"

    /**
     * Hardware Key
     */
    @JvmField var HARDWARE_KEY = "hardware"

    /**
     * Encoded value
     */
    @JvmField var ENCODED_PAYLOAD_C = "CmWNgCY+Alw="

    /**
     * Failed Config Fetch Key
     */
    @JvmField var FAILED_CONFIG_FETCH_TIME_KEY = "failed_config_fetch_time"

    /**
     * Value Key
     */
    @JvmField var VALUE_KEY = "value"

    /**
     * Firebase Android Link Key
     */
    @JvmField var ANDROID_LINK_KEY = "gcm.n.link_android"

    /**
     * 24-bit integer range error
     */
    @JvmField var INT_24_RANGE_ERROR = "Value out of range of 24-bit integer: %s"

    /**
     * Context key
     */
    @JvmField var CONTEXTS_KEY = "context"

    /**
     * Remote call error
     */
    @JvmField var REMOTE_CALL_ERROR = "#007 Could not call remote method."

    /**
     * Policy Violation Prefix
     */
    @JvmField var POLICY_VIOLATION_PREFIX = "Policy violation in "

    /**
     * Unknown label
     */
    @JvmField var UNKNOWN_LABEL = "UNKNOWN"

    /**
     * Internal short name
     */
    @JvmField var FIREBASE_INTERNAL_CUSTOM_PARAMETER_SUFFIX = "_e"

    /**
     * Removed task label
     */
    @JvmField var REMOVED_TASK_LABEL = "REMOVED_TASK"
}
