/*
 * Holds a flat set of string values, such as map keys, labels, message templates, prefixes and
 * separators, in one shared object so other code reads them by field instead of repeating
 * literals. There are no methods and no flow between members, and each field is read on its own.
 * Some values are fragments meant to be joined with other text, like a prefix followed by data.
 * STOREFRONT_ERROR_FORMAT is a format pattern whose single %s takes one argument. Because every
 * field is a var, the object is shared mutable state, and a caller sees whatever value was last
 * assigned.
 */
package com.google.ads.mediation.admob.strings

object AdMobStringConstants {
    /**
     * Day of week key
     */
    @JvmField var DAY_OF_WEEK = "dayOfWeek"

    /**
     * Hostname prefix
     */
    @JvmField var HOSTNAME_PREFIX = "Hostname "

    /**
     * Dimension separator
     */
    @JvmField var SIZE_SEPARATOR = ", Size:"

    /**
     * Harm block threshold class name
     */
    @JvmField var HARM_BLOCK_THRESHOLD_CLASS = "com.google.firebase.vertexai.common.shared.HarmBlockThreshold"

    /**
     * Coroutine error message
     */
    @JvmField var COROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Remote config module name
     */
    @JvmField var REMOTE_CONFIG_NAME = "remote_config"

    /**
     * KEK required error message
     */
    @JvmField var KEK_URI_REQUIRED = "kekUri must be set"

    /**
     * Context key
     */
    @JvmField var CONTEXT_KEY = "context"

    /**
     * Percent sign
     */
    @JvmField var PERCENT_SIGN = "%"

    /**
     * Sentence separator
     */
    @JvmField var SENTENCE_SEPARATOR = ". "

    /**
     * Cache access complete callback name
     */
    @JvmField var ON_CACHE_ACCESS_COMPLETE_NAME = "onCacheAccessComplete"

    /**
     * Review preferences name
     */
    @JvmField var REVIEW_PREFS_NAME = "review_in_app_prefs"

    /**
     * Product type key
     */
    @JvmField var PRODUCT_TYPE_KEY = "productType"

    /**
     * Empty string
     */
    @JvmField var EMPTY_STRING = ""

    /**
     * this receiver name
     */
    @JvmField var THIS_RECEIVER_NAME = "<this>"

    /**
     * Main image drawable error
     */
    @JvmField var MAIN_IMAGE_DRAWABLE_ERROR = "Could not get main image drawable"

    /**
     * MPARTICLE_ID key
     */
    @JvmField var MPARTICLE_ID_KEY = "MPARTICLE_ID"

    /**
     * Setter parameter name
     */
    @JvmField var SETTER_PARAM_NAME = "<set-?>"

    /**
     * Ellipsis
     */
    @JvmField var ELLIPSIS = "..."

    /**
     * Lifecycle garbage-collected owner message
     */
    @JvmField var LIFECYCLE_GARBAGE_COLLECTED_MESSAGE = "LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state."

    /**
     * IAB TCF measure content performance purpose key
     */
    @JvmField var IAB_TCF_MEASURE_CONTENT_PURPOSE = "IAB_TCF_PURPOSE_MEASURE_CONTENT_PERFORMANCE"

    /**
     * Scrollable container boxes key
     */
    @JvmField var SCROLLABLE_CONTAINER_BOXES_KEY = "scrollableContainerBoxes"

    /**
     * Td scdma network type
     */
    @JvmField var TD_SCDMA_NETWORK_TYPE = "TD_SCDMA"

    /**
     * Fragment manager name
     */
    @JvmField var FRAGMENT_MANAGER_NAME = "FragmentManager"

    /**
     * Androidx Pane Title Key
     */
    @JvmField var PANE_TITLE_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.PANE_TITLE_KEY"

    /**
     * Androidx activityHeightResizeBehavior Key
     */
    @JvmField var ACTIVITY_HEIGHT_RESIZE_BEHAVIOR_KEY = "androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR"

    /**
     * Device key
     */
    @JvmField var DEVICE_KEY = "device"

    /**
     * Remote call error
     */
    @JvmField var REMOTE_CALL_ERROR = "#007 Could not call remote method."

    /**
     * expiresIn key
     */
    @JvmField var EXPIRES_IN_KEY = "expiresIn"

    /**
     * Ad overlay label
     */
    @JvmField var AD_OVERLAY_LABEL = "Ad overlay"

    /**
     * Future error
     */
    @JvmField var FUTURE_FINISH_ERROR = "Failure occurred while trying to finish a future."

    /**
     * Atom size too small prefix
     */
    @JvmField var ATOM_SIZE_TOO_SMALL_PREFIX = "AtomSizeTooSmall{type="

    /**
     * Top Leading Key
     */
    @JvmField var TOP_LEADING_KEY = "top_leading"

    /**
     * Int Type Name
     */
    @JvmField var INT_TYPE_NAME = "INT_TYPE"

    /**
     * Obfuscated member name
     */
    @JvmField var REFLECTED_FIELD_NAME = "zza"

    /**
     * Timestamp value
     */
    @JvmField var TIMESTAMP_VALUE = "1758913286824"

    /**
     * Catalan Label
     */
    @JvmField var CATALAN_LABEL = "Catalan"

    /**
     * Padding Key
     */
    @JvmField var PADDING_KEY = "padding"

    /**
     * Store front error
     */
    @JvmField var STOREFRONT_ERROR_FORMAT = "Error obtaining storefront in Amazon: %s"
}
