/*
 * Shared string literals kept as public static fields: message fragments, lookup keys, class and
 * interface names and short tags. Nothing here reads or combines them; callers use the fields
 * directly, often joining a prefix or suffix field with their own values. The fields aren't final,
 * so a reader gets whatever value was last assigned.
 */
package app.sdk.constants;

public class StringConstants {
    public static String requiredText = "required";
    public static String zzbTag = "zzb";
    /**
     * Angle-bracket names like this one and thisParamName aren't valid Java identifiers, so they
     * can't be mistaken for a real parameter name in a message.
     */
    public static String setterParamName = "<set-?>";
    public static String privacyFormLoadingMessage = "Privacy options form is being loading. Please try again later.";
    public static String currencyKey = "currency";
    public static String gassServiceInterface = "com.google.android.gms.gass.internal.IGassService";
    /**
     * This and delaySuffix are trailing fragments, meant to follow other text rather than stand
     * alone.
     */
    public static String dotSuffix = "s.";
    public static String delaySuffix = "delay)";
    public static String realClientPackageNameKey = "com.google.android.gms.signin.internal.realClientPackageName";
    public static String lightCoralColor = "lightcoral";
    public static String bufferPoolSizeKey = "BufferPoolSize";
    public static String pKey = "p";
    public static String pricingPhasesKey = "pricingPhases";
    /**
     * Opens a parenthesis it doesn't close, so the text appended after it must supply the closing
     * one.
     */
    public static String completedContinuationPrefix = "CompletedContinuation(result=";
    public static String tlsVersion12 = "TLSv1.2";
    public static String outStateKey = "outState";
    public static String errorKey = "error";
    public static String memoryKey = "memory";
    public static String zzcTag = "zzc";
    public static String columnVerificationError = "Failed to verify columns on table that was just created";
    public static String thisParamName = "<this>";
    public static String fallbackToDefaultSuffix = ". Falling back to default.";
    public static String multipleInitMessage = "Attempting to initialize multiple times";
    public static String parentDumpPrefix = "  mParent=";
    public static String cpuAbi2Label = ";CPU_ABI2:";
    public static String offlineBufferedPingsKey = "offline_buffered_pings";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    public static String timingsLabel = " timings: ";
    public static String adLoadedEvent = "AD_LOADED";
    public static String volumeKey = "volume";
    public static String versionString = "20.0.3";
    public static String networkTypeSuffix = " to NetworkType";
    public static String updateNotSupportedMessage = "Update is not supported ";
    public static String encoderKey = "encoder";
    public static String keyIdPrefix = "KeyID ";
    /**
     * Java keeps the leading whitespace and vertical bars exactly as written, so they appear in
     * the message unless the caller strips them.
     */
    public static String firebaseIssueMessage = "\n    |This error indicates that one of the `toInternal` conversions needs updating.\n    |If you're a developer seeing this exception, please file an issue on our GitHub repo:\n    |https://github.com/firebase/firebase-android-sdk\n  ";
    public static String offeringIdKey = "offeringId";
    public static String paywallEventClassName = "com.revenuecat.purchases.paywalls.events.PaywallEvent";
    public static String settingsTypeKey = "SETTINGS_TYPE";
    public static String zzaTag = "zza";
    public static String valueAtElementMessage = " value at element: ";
}
