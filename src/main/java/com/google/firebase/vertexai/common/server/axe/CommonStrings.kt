/*
 * Holds shared string keys, messages, format patterns and a SQL statement as fields of one Kotlin
 * object, so Java and Kotlin callers read the same instance. There are no methods and no required
 * call order. Each field is a var, so a reassignment from anywhere changes the value that later
 * reads see.
 */
package com.google.firebase.vertexai.common.server.axe

/**
 * Shared string values used from multiple other files.
 */
object CommonStrings {

  @JvmField
  var migrateCallFromScheduleAtFixedRateFlag =
    "gads:migrate_call_from_schedule_at_fixed_rate:enabled"

  @JvmField
  var threeLetterValue = "zzy"

  @JvmField
  var failedActionMessagePrefix = "Failed to run Action["

  @JvmField
  var bannerAdType = "BANNER"

  @JvmField
  var timedOutEventName = "timed_out_event_name"

  @JvmField
  var mapCastErrorMessage =
    "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.get, V of kotlin.collections.MapsKt__MapsKt.get>"

  @JvmField
  var billingLoggerTag = "BillingLogger"

  /**
   * %02X pads to at least two uppercase hex digits, so formatting 10 gives "mhm1.0A" and 255 gives
   * "mhm1.FF".
   */
  @JvmField
  var codecStringFormat = "mhm1.%02X"

  @JvmField
  var useFirstPackageKey = "use_first_package"

  @JvmField
  var tcfSuffix = "_tcf"

  @JvmField
  var writtenValuesKey = "written_values"

  @JvmField
  var myPrefix = "my"

  @JvmField
  var noCertificatesMessage = "No certificates found for app."

  @JvmField
  var safetyCategory = "SAFETY"

  @JvmField
  var typeSerialKey = "typeSerial0"

  @JvmField
  var utf8Charset = "UTF-8"

  @JvmField
  var displayModeKey = "displayMode"

  @JvmField
  var settingsTypeKey = "SETTINGS_TYPE"

  @JvmField
  var userdebugBuildType = "userdebug"

  /**
   * Starts with a quote and a newline, so appended text closes the preceding quoted value and
   * begins a new line.
   */
  @JvmField
  var expectedThreadMessage = "'\nExpected thread: '"

  @JvmField
  var base64Value = "lnMUlT0qopStslq/RfZHkyvg0xAUTVuMPsMot4SEaYA="

  @JvmField
  var invalidPurchaseTokenMessage = "Invalid purchase token."

  @JvmField
  var gmpAppIdKey = "gmp_app_id"

  @JvmField
  var iconCompatName = "IconCompat"

  @JvmField
  var stringListType = "STRING_LIST"

  @JvmField
  var abortRequestedMessage = "abort requested"

  @JvmField
  var clearingFragmentStateMessage = "Clearing non-config state for saved state of Fragment "

  /**
   * Keeps its leading and trailing spaces, so a name goes before it and the detail after it.
   */
  @JvmField
  var notAvailableSuffix = " is not available: "

  @JvmField
  var onOverlayClickedEvent = "onLMDOverlayClicked"

  @JvmField
  var notificationChannelRequestedMessage = "Notification Channel requested ("

  @JvmField
  var commandKey = "command"

  @JvmField
  var tooManySubscribersError = "TOO_MANY_SUBSCRIBERS"

  @JvmField
  var privacySandboxVersionKey = "privacy_sandbox_version"

  @JvmField
  var nameKey = "name"

  @JvmField
  var unknownTagMessage = "Unknown tag"

  @JvmField
  var preferenceUserIdKey = "preferenceUserId"

  @JvmField
  var maCode = "MA"

  @JvmField
  var dtsMimeType = "audio/vnd.dts"

  @JvmField
  var analyticsQueryAdEventIdKey = "analytics_query_ad_event_id"

  @JvmField
  var networkFineKey = "network_fine"

  /**
   * In SQLite, existing rows get NULL for the new retry_count column, and running this again fails
   * because the column already exists.
   */
  @JvmField
  var addRetryCountColumnSql = "ALTER TABLE queue ADD COLUMN retry_count INTEGER;"

  /**
   * Formatting with "onPause" gives "onPause called".
   */
  @JvmField
  var calledFormat = "%s called"

  @JvmField
  var setRemoveOnCancelPolicyName = "setRemoveOnCancelPolicy"

  @JvmField
  var stufa2Code = "STUFA_2"

  @JvmField
  var offerDetailsSeparator = ", offerDetailsWithMultipleIntroOffers="

  @JvmField
  var webviewInitFailedMessage = "Webview initialization failed."

  @JvmField
  var fiveLetterValue = "uFOVx"

  @JvmField
  var typefaceCompatImplName = "TypefaceCompatApi21Impl"
}
