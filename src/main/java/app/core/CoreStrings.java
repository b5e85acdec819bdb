/*
 * Groups public static String fields that other code uses as keys, paths, tags and message text.
 * There are no methods, and each value is set once when the class initializes. Four fields hold
 * the same "<this>" literal and therefore start as one interned object. None of the fields is
 * final, so readers get the value at run time and any reassignment is seen by every caller.
 */
package app.core;

public class CoreStrings {
	public static String h63Code = "H63";
	public static String responseKey = "response";
	public static String thisName2 = "<this>";
	public static String clickUptimeErrorMessage = "Error adding click uptime parameter to url: ";
	public static String pathSeparatorKey = "PATH_SEPARATOR";
	public static String logOutAnonymousMessage = "Called logOut but the current user is anonymous.";
	public static String thisName3 = "<this>";
	public static String unknownFragmentPermissionMessage = "Permission request result delivered for unknown Fragment ";
	public static String ilCode = "IL";
	public static String emptyString = "";
	public static String thisName = "<this>";
	public static String outKey = "out";
	public static String orBuilderListName = "OrBuilderList";
	public static String tcomCode = "TCOM";
	/**
	 * Ends with '=' so a number can be appended as the query value: "dc_ms=" + 120 gives
	 * "dc_ms=120".
	 */
	public static String dcMsParam = "dc_ms=";
	public static String versionString = "3.0.0";
	public static String toFileSeparator = " to file: ";
	public static String toStringName = "toString";
	/**
	 * Takes two %s arguments, filled in order: String.format(this, "count", -1) gives "count (-1)
	 * must not be negative".
	 */
	public static String negativeValueMessage = "%s (%s) must not be negative";
	public static String crashlyticsTimeoutMessage = "Crashlytics timed out during initialization.";
	public static String onSuccessName = "onSuccess";
	public static String multipleSkuWarning = "There's more than one sku in the PurchaseHistoryRecord, but only one will be used.";
	public static String productTypeKey = "productType";
	public static String attributesJsonKey = "attributesJSONObject";
	/**
	 * One %s fills a single path segment: String.format(this, "abc") gives
	 * "/subscribers/abc/attributes". The leading slash makes it absolute, so resolving it against
	 * a base URL drops any path the base has.
	 */
	public static String subscriberAttributesPath = "/subscribers/%s/attributes";
	public static String intentKey = "intent";
	public static String gestureName = "gesture";
	public static String nativeViewabilityKey = "native_required_asset_viewability";
	public static String descriptorKey = "descriptor";
	public static String downloaderHighPriorityKey = "gads:cache:downloader_use_high_priority";
	public static String marlinName = "marlin";
	public static String testKeysTag = "test-keys";
	public static String parentActivityKey = "android.support.PARENT_ACTIVITY";
	public static String manningName = "manning";
	public static String unreachedMessage = "Unreached";
	public static String purchaseTokenExpression = "this.purchaseToken";
	public static String thisName4 = "<this>";
	public static String cacheDirNullMessage = "Context.getCacheDir() returned null";
	public static String authorName = "Alex Sample";
	public static String uploadingEventsMessage = "Uploading events. Elapsed time since last upload attempt (ms)";
	public static String activeViewJsTag = "ActiveViewListener.callActiveViewJs";
	public static String spinnerJankThresholdKey = "gads:video:spinner:jank_threshold_ms";
	public static String pwCode = "PW";
	public static String closeIconMessage = "Please set end drawable using R.attr#closeIcon.";
	public static String unknownValue = "UNKNOWN";
	public static String gmsKey = "gms";
	public static String zzpTag = "zzp";
	public static String partsKey = "parts";
	public static String signatureKey = "sig";
	public static String dateProviderKey = "dateProvider";
	/**
	 * Has no leading slash, so resolving it against a base URL keeps the base's directory part,
	 * unlike subscriberAttributesPath.
	 */
	public static String registerAppConversionPath = "privacy-sandbox/register-app-conversion";
	public static String nullStringLiteralMessage = "Unexpected 'null' value instead of string literal";
}
