/*
 * Groups text values as public static String fields under descriptive names. The names are not
 * checked against the values, so only the value counts. Each field is assigned once from a literal
 * when the class initialises. As none is final, any caller may replace a value at run time.
 */
package app.labels;

public class LabelStrings {

    public static String firebaseMessagingTag = "FirebaseMessaging";

    public static String tlsCipherSuite = "TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA";

    public static String invalidColorStateTagError = ": invalid color state list tag ";

    public static String fragmentsStateKey = "android:support:fragments";

    public static String rangeLowWaterMarkKey = "range_http_data_source_low_water_mark";

    public static String lastSuccessfulRequestTime = "last_successful_request_time";

    public static String crashlyticsInitMessage = "Initializing Firebase Crashlytics ";

    public static String dashSeparator = "-";

    public static String profileInstalledKey = "profileInstalled";

    public static String onErrorName = "onError";

    public static String getWebChromeClientName = "GET_WEB_CHROME_CLIENT";

    public static String appVersionKey = "appVersion";

    public static String actionBarFeatureHint = "You should now use the AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR id when requesting this feature.";

    public static String queueSizeSuffix = ". Queue size ";

    public static String phoneskyMissingError = "Phonesky is not installed.";

    public static String defaultEventParamsKey = "default_event_params";

    public static String thisPlaceholder = "<this>";

    /**
     * Same text as closeBraceAlt. Both start as the same interned String, so == between them holds
     * until one is reassigned.
     */
    public static String closeBrace = "}";

    public static String closeBraceAlt = "}";

    public static String saveLauncherName = "saveLauncher";

    public static String descriptorKey = "descriptor";

    public static String notAFontError = ") is not a Font: ";

    public static String errorKey = "error";

    public static String fragmentPrefix = "Fragment ";

    public static String allKey = "all";

    public static String activityThreadClassName = "android.app.ActivityThread";

    public static String jsonObjectName = "JsonObject";

    public static String roleFlagsKey = "role flags";

    public static String p1Key = "p1";

    public static String getFloatName = "getFloat";

    public static String improvedRetryFlag = "measurement.rb.attribution.improved_retry";

    /**
     * Four zero-padded integers: String.format(srtTimestampFormat, 1, 2, 3, 45) gives
     * "01:02:03,045". A value wider than its width prints in full, so 100 as the first argument
     * gives "100:02:03,045".
     */
    public static String srtTimestampFormat = "%02d:%02d:%02d,%03d";

    public static String separateBlacklistingFlag = "measurement.service.separate_public_internal_event_blacklisting";

    /**
     * Running this SQL a second time on the same table fails in SQLite, because the column already
     * exists.
     */
    public static String healthMonitorMigration = "ALTER TABLE apps ADD COLUMN health_monitor_sample TEXT;";

    public static String divideOperator = "DIVIDE";

    public static String exceptionReporterError = "AdMob exception reporter failed reporting the exception.";

    /**
     * Ends with a space, so text appended after it stays separated from "batch.".
     */
    public static String uploadUriError = "Upload uri is null or empty. Destination is unknown. Dropping batch. ";

    public static String authorCreditText = "Alex Sample";

}
