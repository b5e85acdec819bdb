/*
 * Keeps named text values as static fields on the companion object: messages, keys, flags, format
 * patterns and message fragments. Each is a @JvmField var, so Java sees a public static field and
 * any caller may overwrite it. Every later read in the process then gets the new text. Nothing in
 * the class reads, joins or formats these values; callers concatenate the fragments and pass the
 * patterns to a formatter themselves.
 */
package app.constants

// Shared string values used across the app.
class AppMiscStrings {
    companion object {
        @JvmField var defaultLifecycleObserver = "defaultLifecycleObserver"
        @JvmField var stringFilter = "string_filter"
        @JvmField var couldNotCallRemoteMethod = "#007 Could not call remote method."
        @JvmField var invalidAppUserId = "The app user id is not valid."
        @JvmField var deviceModel = "A10-70L"
        @JvmField var chromeCustomTabsDisabledFlag = "gads:chrome_custom_tabs:disabled"
        @JvmField var primaryKeyPositionLabel = ", primaryKeyPosition="
        @JvmField var metadataNullPointerError = "Failed to load metadata: Null pointer exception."
        @JvmField var onError = "onError"
        @JvmField var semicolonSeparator = "; "
        /**
         * Spaced on both sides so it sits between two counts: 3 + gridSpansMismatch + 2 gives "3
         * spans but GridLayoutManager has only 2".
         */
        @JvmField var gridSpansMismatch = " spans but GridLayoutManager has only "
        @JvmField var receiptsToSkus = "receiptsToSkus"
        /**
         * Stored as text, so comparing it with an Int needs a conversion such as "1098".toInt().
         */
        @JvmField var code1098 = "1098"
        @JvmField var readMode = "r"
        @JvmField var classMismatchError = " #009 Class mismatch: "
        @JvmField var exoPlayerAdapterException = "ExoPlayerAdapter exception"
        @JvmField var code102212601 = "102212601"
        @JvmField var nativeExpress = "NATIVE_EXPRESS"
        /**
         * Holds one %s, so String.format with this pattern and no argument throws
         * MissingFormatArgumentException.
         */
        @JvmField var billingUnavailableRetry = "Billing is unavailable. Will retry with backoff. App is in background: %s"
        @JvmField var manufacturerLabel = ", manufacturer="
        @JvmField var akTwi = "ak-twi"
        @JvmField var offlineNotificationFailed = "offline_notification_failed"
        @JvmField var bytesDownloaded = "bytes_downloaded"
        @JvmField var data = "data"
        /**
         * Splitting on "," yields five names, starting with "orientation"; the list has no spaces,
         * so the entries need no trimming.
         */
        @JvmField var adRequestConfigKeys = "orientation,npa,tagForChildDirectedTreatment,tagForUnderAgeOfConsent,maxAdContentRating"
        @JvmField var out = "out"
        @JvmField var bytesWereExpected = " bytes were expected"
        @JvmField var aeidParam = "_aeid"
        /**
         * Takes two arguments in order: String.format(mustNotBeNegative, "count", -1) gives "count
         * (-1) must not be negative".
         */
        @JvmField var mustNotBeNegative = "%s (%s) must not be negative"
        @JvmField var registerTriggerAsyncFailed = "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
        @JvmField var uIntArrayPrefix = "UIntArray(storage="
        @JvmField var advertisingIdClientNotConnected = "AdvertisingIdClient is not connected."
        @JvmField var customOnePointFiveClickEnabled = "custom_one_point_five_click_enabled"
        @JvmField var jsonElementClassName = "kotlinx.serialization.json.JsonElement"
        @JvmField var offeringIdsByPlacement = "offering_ids_by_placement"
        @JvmField var beforeCreateJavascriptEngine = "loadJavascriptEngine > Before createJavascriptEngine"
        @JvmField var putInt = "putInt"
        @JvmField var memberNameH = "zzh"
        @JvmField var confirmButtonTag = "CONFIRM_BUTTON_TAG"
        @JvmField var portrait = "portrait"
        @JvmField var eventsThreadName = "revenuecat-events-thread"
        /**
         * Ends with "Field length: " so the length value is appended right after it.
         */
        @JvmField var lengthPrefixedFieldTooLong = "Length-prefixed field longer than remaining buffer. Field length: "
        @JvmField var nullManufacturer = "Null manufacturer"
        @JvmField var sgtmUploadEnabled = "sgtm_upload_enabled"
        /**
         * Ends in a carriage return plus a line feed, eleven characters in all, unlike newline
         * below, which is a single line feed.
         */
        @JvmField var stringClosingTag = "</string>\r\n"
        @JvmField var valueNotSet = "VALUE_NOT_SET"
        @JvmField var rpc = "Rpc"
        @JvmField var allocateZero = "allocate(0)"
        @JvmField var runAttemptCount = "run_attempt_count"
        @JvmField var appInstallAdLoadedListenerDescriptor = "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener"
        @JvmField var unknownAesGcmSivVariant = "Unknown AesGcmSivParameters.Variant: "
        @JvmField var beginTransactionCall = "beginTransaction()"
        @JvmField var crashlyticsInitProblem = "Crashlytics encountered a problem during asynchronous initialization."
        @JvmField var onUnbindCalled = "onUnbind called for intent. action"
        /**
         * The same text is held by fields in the other holders, but those are separate fields, so
         * a change here does not reach them.
         */
        @JvmField var resumeBeforeInvoke = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var xmlExtension = ".xml"
        @JvmField var newline = "\n"
        @JvmField var descriptionLabel = ", description="
        @JvmField var transportContexts = "transport_contexts"
        @JvmField var eventTimeKey = "gcm.n.event_time"
        @JvmField var lastSelectedLanguageKey = "ultima_lingua_impostata"
    }
}
