/*
 * Provides public static String fields used elsewhere as JSON and bundle keys, MIME types, tags,
 * expressions and message pieces. The class has no methods, and each field is assigned its literal
 * once at class initialization. Several texts are prefixes or suffixes meant to be joined with
 * runtime values. None of the fields is final, so a reassignment anywhere is seen by every later
 * reader.
 */
package it.Bratatix.spesaelettrica.ui.pages.various.misc;

public class MiscUiStrings {
	public static String orangeRedColor = "orangered";
	public static String webpMimeType = "image/webp";
	/**
	 * Has a leading comma and a trailing colon with no space: "w" + this + 10 gives "w, Size:10".
	 */
	public static String sizeSeparator = ", Size:";
	public static String firebaseMessagingName = "FirebaseMessaging";
	public static String operationKey = "operation";
	public static String notImplementedMessage = "Not implemented.";
	public static String nameKey = "name";
	public static String customSizeNegativeMessage = "Custom size must be non-negative";
	public static String zzdTag = "zzd";
	public static String domainKey = "domain";
	public static String topLeftPosition = "top-left";
	public static String filterMergeFailureMessage = "Failed to merge filter results. appId, audienceId, error";
	public static String neverCalledMessage = "This should never be called.";
	public static String zziTag = "zzi";
	/**
	 * Interned with the other "" literals, so it starts as the same object as those fields.
	 */
	public static String emptyString = "";
	public static String toAsciiHostExpression = "toASCII(host)";
	public static String statusKey = "status";
	public static String dmaConsentRemoteDefaultKey = "measurement.dma_consent.service_npa_remote_default";
	public static String alacMimeType = "audio/alac";
	public static String diagnosticsEntryKey = "diagnosticsEntry";
	public static String shippingTierKey = "shipping_tier";
	public static String grantedState = "GRANTED";
	public static String scheduleWorkAction = "ACTION_SCHEDULE_WORK";
	public static String retainedFragmentsMessage = "Updating retained Fragments: Added ";
	public static String noTextSizesMessage = "No available text sizes to choose from.";
	/**
	 * Takes an integer for %d, then any object for %s: String.format(this, 3, "k") gives "3
	 * waiting requests for cacheKey=k; resend to network". Passing a String for %d throws
	 * IllegalFormatConversionException.
	 */
	public static String waitingRequestsFormat = "%d waiting requests for cacheKey=%s; resend to network";
	public static String nativeOmidName = "native-omid";
	public static String inflaterName = "inflater";
	/**
	 * JVM method descriptor for a method taking java.lang.Long and Function1 and returning void.
	 */
	public static String executeOnUiThreadDescriptor = "executeRequestOnUIThread(Ljava/lang/Long;Lkotlin/jvm/functions/Function1;)V";
	public static String localizationKey = "localization";
	public static String zzeTag = "zze";
	public static String videoEndErrorMessage = "Unable to call onVideoEnd()";
	public static String loungeName = "Lounge";
	public static String thisName = "<this>";
	public static String trailingKey = "trailing";
	public static String validatedSeparator = " Validated=";
	public static String closeResizedAdName = "closeResizedAd";
	/**
	 * Standard system property key; System.getProperty with it returns the JVM vendor text.
	 */
	public static String javaVendorProperty = "java.vendor";
	public static String closeBracketSuffix = "]";
	public static String outputKey = "output";
	/**
	 * Starts with a space so it can follow a name directly, as can withoutCauseSuffix.
	 */
	public static String notSlidingDrawerSuffix = " is not a sliding drawer";
	public static String withoutCauseSuffix = " without a cause";
	public static String zzgTag = "zzg";
	public static String themeResIdKey = "res_id_theme";
	public static String ernCode = "ERN";
	public static String uiSuffix = "_ui";
	/**
	 * Fully qualified class name; Class.forName with it throws ClassNotFoundException if that
	 * class is absent at run time.
	 */
	public static String citationSourcesClassName = "com.google.firebase.vertexai.common.server.CitationSources";
	public static String endsWithMatchType = "ENDS_WITH";
}
