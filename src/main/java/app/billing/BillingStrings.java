/*
 * Holds public static String fields that other code reads by name for log text, JSON and bundle
 * keys, codes, MIME types and separators. No method touches them, and each field gets its literal
 * once when the class initializes. None of the fields is final, so none is a compile-time
 * constant. Callers read the current value at run time, and an assignment anywhere changes it for
 * the whole process.
 */
package app.billing;

public class BillingStrings {
	public static String disconnectedFromSessionMessage = "Disconnected from SessionLifecycleService";
	/**
	 * Ends with '=' so the request's Content-Type can be appended directly: adding "text/plain"
	 * gives "...Content-Type=text/plain".
	 */
	public static String converterMismatchMessage = "None of the registered converters match request Content-Type=";
	public static String flagsKey = "flags";
	public static String ineligibleErrorName = "IneligibleError";
	public static String dataKey = "data";
	public static String offlineEntitlementsMessage = "Offline entitlements are not supported for one time purchases. Found one time purchases. See for more info: https://rev.cat/offline-entitlements";
	public static String customerInfoKey = "customerInfo";
	public static String hevcMimeType = "video/hevc";
	public static String keySizeNotSetMessage = "Key size is not set";
	/**
	 * The leading period and spaces let it join a preceding message: "Failed" + this + "x" reads
	 * "Failed. ErrorMessage = x".
	 */
	public static String errorMessageSeparator = ". ErrorMessage = ";
	public static String unusedMethodMessage = "Unused method";
	public static String adapterInitFailureMessage = "Failed to initialize adapter. ";
	public static String negligibleSeverity = "NEGLIGIBLE";
	public static String cannotInitializePrefix = "Cannot initialize ";
	public static String classKey = "class";
	public static String remoteCallErrorMessage = "#007 Could not call remote method.";
	/**
	 * Begins with a comma but no space, unlike stateSeparator, so joined text reads "k,value=v"
	 * rather than "k, value=v".
	 */
	public static String valueSeparator = ",value=";
	public static String encodedKey = "I0TLK4/NNf4PWI9wQGA/sSwUTUIPgbxkHrNqtFLC41yDeZSimeJq/+llE4fAA31b";
	public static String chartreuseColor = "chartreuse";
	public static String experimentIdsKey = "experimentIds";
	public static String interstitialFailureTag = "InterstitialAdLoader.onFailure";
	public static String updateProxiesClassName = "androidx.work.impl.background.systemalarm.UpdateProxies";
	public static String movedFromStartedPrefix = "movefrom STARTED: ";
	public static String equalsSign = "=";
	public static String settingsResponsePrefix = "Settings response ";
	public static String malformedJsonKeyMessage = "Malformed JSON for key ";
	public static String coresKey = "cores";
	public static String gudWinName = "GudWin";
	public static String bsCode = "BS";
	public static String xafCode = "XAF";
	public static String constraintSetName = "ConstraintSet";
	public static String thisParameterName = "<this>";
	public static String colon = ":";
	public static String openBrace = "{";
	public static String code3003 = "3003";
	public static String resultReceiverKey = "result_receiver";
	public static String platformVersionHeader = "X-Platform-Version";
	public static String vp9CodecName = "V_VP9";
	public static String encodedIdentifier = "bae8e37fc83441b16034566b";
	/**
	 * Identical string literals are interned, so this and the other emptyString fields start as
	 * the same object. An == comparison between them holds only until one of them is reassigned.
	 */
	public static String emptyString = "";
	/**
	 * Contains a line break before "Exception: ", so any exception text appended after it starts
	 * on its own line.
	 */
	public static String billingConfigDecodeError = "Got a JSON exception trying to decode BillingConfig. \n Exception: ";
	public static String stateSeparator = ", state=";
	public static String windowWidthKey = "windowWidthInPixels";
	public static String semicolon = ";";
	public static String subscriptionOfferKey = "subscriptionOfferDetails";
	public static String zzhTag = "zzh";
	public static String customTabsForNativeAdsKey = "gads:chrome_custom_tabs_for_native_ads:enabled";
	public static String screenViewEvent = "screen_view";
	/**
	 * Format string with one %s: String.format(this, "gzip") yields "Received event of unsupported
	 * encoding gzip. Skipping...".
	 */
	public static String unsupportedEncodingMessage = "Received event of unsupported encoding %s. Skipping...";
	public static String requestPermissionsName = "RequestPermissions";
	public static String closeBracket = "]";
}
