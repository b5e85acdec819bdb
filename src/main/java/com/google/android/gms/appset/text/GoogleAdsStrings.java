/*
 * Groups plain string values as public static, non-final fields, with no methods and no state
 * beyond the fields themselves. Some values repeat others: boCode matches the field of the same
 * name in the app.text strings class, and zzeKey and zzeName hold the same text. Each is still an
 * independent field, so reassigning one leaves the others unchanged.
 */
package com.google.android.gms.appset.text;

public class GoogleAdsStrings {
    public static String vectorDrawableClassName = "android.graphics.drawable.VectorDrawable";
    public static String boCode = "BO";
    public static String zzeKey = "zze";
    public static String nativeAdViewDelegateCreatorClass = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator";
    public static String lllKey = "lll";
    public static String passSsvOptionsFlag = "gads:rewarded:pass_ssv_options_holder_recursively:enabled";
    public static String audienceColumns = "app_id,audience_id,filter_id,event_name,data";
    /**
     * Ends with a plus sign and a space, so the statement is only complete once the increment is
     * appended; appending 2 gives an update that adds 2 to events_dropped_count.
     */
    public static String updateDroppedEventsSql = "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ";
    public static String signInRequiredStatus = "SIGN_IN_REQUIRED";
    public static String nullString = "null";
    public static String sentenceEndNewline = ".\n";
    public static String windowName = "window";
    public static String emptyUuid = "00000000-0000-0000-0000-000000000000";
    public static String requiresDeviceIdleKey = "requires_device_idle";
    public static String onBackInvokedDispatcherName = "onBackInvokedDispatcher";
    public static String tagKey = "tag";
    public static String releaseWakeLockText = "Releasing operation wake lock (";
    public static String mobileAdsClassName = "com.google.android.gms.ads.MobileAds";
    public static String appCompatDelegateName = "AppCompatDelegate";
    public static String keysKey = "keys";
    public static String zzeName = "zze";
    public static String bindingKey = "binding";
    public static String translateAppQuestion = "Come posso tradurre l'applicazione in un'altra lingua?";
    public static String bwCode = "BW";
    public static String invalidIndexText = "Skipping invalid index: ";
    public static String badUrlPrefix = "Bad URL ";
    public static String dtshCode = "dtsh";
    public static String videoExoPlayerFmp4Flag = "gads:video_exo_player:fmp4_extractor_enabled";
    /**
     * Meant to follow a value: -1 + lessThanZeroText gives "-1 < 0".
     */
    public static String lessThanZeroText = " < 0";
    public static String noneString = "none";
    public static String xKey = "x";
    public static String muteAdNotSupportedText = "Mute This Ad is not supported for 3rd party ads";
    /**
     * Begins with an escaped double quote, which closes a quote that the text placed before it
     * must open.
     */
    public static String notFoundSuffix = "\" non trovato!";
    public static String optimizeAdLoadingFlagText = "com.google.android.gms.ads.flag.OPTIMIZE_AD_LOADING is enabled";
    public static String kindKey = "kind";
    public static String consentSufficientType = "CONSENT_SIGNAL_SUFFICIENT";
    public static String inText = " in ";
    public static String mainHandlerName = "mainHandler";
    /**
     * Starts with an underscore so it reads as a suffix on whatever name it is appended to.
     */
    public static String tnrSuffix = "_tnr";
}
