/*
 * Holds shared string values as public static fields with no methods, so there is no call order or
 * control flow; callers read each field directly by class name. The fields are not final, so an
 * assignment anywhere replaces the value for every later reader in the same class loader, and the
 * compiler does not inline them into callers. Several values are message fragments whose leading
 * or trailing spaces and punctuation only make sense once joined with other values.
 */
package app.text;

public class AppStrings {
    /**
     * Starts and ends with a space so it can sit between two numbers: 3 + valuesFoundText + 5
     * yields "3 values, found 5".
     */
    public static String valuesFoundText = " values, found ";
    public static String activityKey = "activity";
    public static String alreadyExistText = " there already exist ";
    public static String pushPromiseType = "PUSH_PROMISE";
    public static String conditionalPropertyOriginMessage = "Updating a conditional user property with different origin. name, origin, origin (from DB)";
    public static String loadJavascriptEngineLog = "loadJavascriptEngine > After newEngine.loadJavascript";
    public static String zzgKey = "zzg";
    public static String chocolateKey = "chocolate";
    public static String proxyPackageKey = "proxyPackage";
    public static String newValueText = ", new value ";
    public static String partialTimelineComponentName = "com.revenuecat.purchases.paywalls.components.PartialTimelineComponent";
    public static String futureTimeoutText = " but future completed as timeout expired";
    public static String decoderKey = "decoder";
    public static String userAgentReadMessage = "Attempting to read user agent from Google Play Services.";
    public static String remoteCallErrorMessage = "#007 Could not call remote method.";
    public static String stampanteType = "STAMPANTE";
    public static String unableToSchedulePrefix = "Unable to schedule ";
    public static String h93Code = "H93";
    public static String emptyString = "";
    public static String troppeDomandeType = "TROPPE_DOMANDE";
    /**
     * Opens a bracket it does not close, so the closing character has to come from whatever text
     * is appended after it.
     */
    public static String taskOpenText = "task=[";
    public static String boCode = "BO";
    public static String appUserIdKey = "appUserID";
    public static String zzfKey = "zzf";
    public static String optionalOfPrefix = "Optional.of(";
    public static String commaSeparator = ", ";
    public static String zzmKey = "zzm";
    public static String versionPrefix = "v";
    public static String skipLoggingText = "Skipping logging since initialization failed.";
    public static String scCode = "SC";
    public static String offlineAdConfigKey = "offline_ad_config";
    public static String collectResponseLogsKey = "collect_response_logs";
    public static String bollettaType = "bollette";
    public static String clientFactoryName = "clientFactory";
    /**
     * The question mark is a positional SQL parameter, so a selection built from this needs
     * exactly one bound argument; rowIdQuery below works the same way.
     */
    public static String appIdQuery = "app_id=?";
    public static String rowIdQuery = "rowid<?";
    public static String bodyKey = "body";
    public static String timelineConnectorName = "com.revenuecat.purchases.paywalls.components.TimelineComponent.Connector";
    public static String unknownVideoMimeType = "video/x-unknown";
    public static String actionKey = "action";
    public static String sodCacheKeyStart = "sod-cache-key-start";
    public static String threatTypeKey = "threat_type";
    public static String admobAppIdKey = "admob_app_id";
    public static String undefinedColorSpacePrefix = "Undefined color space ";
    public static String smoothScrollMessage = "smooth scroll target view has been attached";
    public static String comparisonTypeKey = "comparison_type";
    public static String taskIndexOverflowMessage = "Tasks index overflow";
    public static String ls5017Code = "LS-5017";
    public static String totalBillableCharactersKey = "totalBillableCharacters";
    /**
     * Same text as the Android Intent.ACTION_VIEW constant, but held here as a separate field that
     * can be reassigned.
     */
    public static String viewIntentAction = "android.intent.action.VIEW";
}
