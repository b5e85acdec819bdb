/*
 * Groups string constants as mutable public static fields of one class, with nothing else in it; a
 * field's value is only the literal shown until some code assigns it anew.
 */
package androidx.fragment.strings;

public class FragmentStrings {
    public static String mediationAdapterErrorPrefix = "Could not instantiate mediation adapter: ";
    /**
     * Two characters, a closing parenthesis and then a space, so text appended to it is already
     * separated.
     */
    public static String closeParenSpace = ") ";
    public static String attributesKey = "attributes";
    public static String crashlyticsLogReadError = "A problem occurred while reading the Crashlytics log file.";
    public static String versionZeroKeysMessage = "Only version 0 keys are accepted";
    /**
     * The literal stops inside an open parenthesis after "oldPurchase=", so whatever completes the
     * text must supply the value and the closing ")".
     */
    public static String replaceProductInfoPrefix = "ReplaceProductInfo(oldPurchase=";
    public static String bouncyCastleJsseProviderName = "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider";
    public static String x8664Arch = "x86_64";
    public static String dynamiteModuleName = "DynamiteModule";
    public static String onErrorName = "onError";
    public static String coroutinesSchedulerNameProperty = "kotlinx.coroutines.scheduler.default.name";
    public static String spaceBraceOpen = " {";
    public static String fragmentEncodedValue = "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA";
    public static String sourceKey = "source";
    public static String requestTimeoutMessage = "The request failed to complete in the allotted time.";
    public static String requireContextExpr = "requireContext(...)";
    public static String codeKey = "code";
    public static String charsetKey = "charset";
    public static String shareSheetGmsgHandlerName = "ShareSheetGmsgHandler.onGmsg";
    public static String valuesName = "values";
    public static String gaErrorValueKey = "ga_error_value";
    public static String databaseReadTimeoutMessage = "Failed to read events from database in reasonable time";
    public static String executeOnUiThreadName = "executeRequestOnUIThread";
    public static String marketplaceKey = "marketplace";
    /**
     * Spaces on both sides of the equals sign; appending 2 gives " mFinalState = 2".
     */
    public static String finalStateLabel = " mFinalState = ";
    public static String xhdpiDensity = "XHDPI";
    public static String interstitialUnitIdKey = "interstitialUnitId";
    public static String googleSearchReferrerUrl = "android-app://com.google.android.googlequicksearchbox/https/www.google.com";
    public static String isMraidKey = "isMraid";
    /**
     * Only text holding an expression; nothing here evaluates it.
     */
    public static String copyOfExpr = "copyOf(this, newSize)";
    public static String closeBrace = "}";
    public static String baseAddressLabel = " baseAddress";
    public static String spaceString = " ";
    /**
     * Ends with a space so a variant name can be appended, e.g. "For given Variant X".
     */
    public static String forGivenVariantPrefix = "For given Variant ";
    public static String alwaysShowValue = "ALWAYS_SHOW";
    public static String playStorePackageName = "com.android.vending";
    public static String thisLabel = "<this>";
    public static String customerInfoKey = "customerInfo";
    public static String p0Name = "p0";
    public static String filterIdKey = "filter_id";
    /**
     * Same content as ServiceStrings.outerThisName; equal string literals refer to one interned
     * String object, so the two fields compare equal with == until either is reassigned.
     */
    public static String outerThisNameAlt = "this$0";
    public static String responseCodeKey = "RESPONSE_CODE";
    public static String playPrewarmOptionsKey = "play_prewarm_options";
    /**
     * The "\\" escape stands for a single backslash, so the runtime value is the six characters
     * {\an6}.
     */
    public static String subtitleAn6Tag = "{\\an6}";
}
