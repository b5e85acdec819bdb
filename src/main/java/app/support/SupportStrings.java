/*
 * Supplies public static String fields as shared keys, tags, codes and message fragments for other
 * classes. Nothing runs here beyond assigning each literal when the class initializes. Some values
 * are full messages, while others are fragments that only read correctly once joined with
 * surrounding text. The fields are not final, so their values are read at run time and can be
 * replaced globally.
 */
package app.support;

public class SupportStrings {
	/**
	 * Standard JSSE cipher suite name. SSLSocket.setEnabledCipherSuites rejects it with
	 * IllegalArgumentException if the runtime's provider does not support it.
	 */
	public static String sslCipherSuiteName = "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA";
	public static String fixedKey = "fixed";
	public static String utcTimeZone = "UTC";
	public static String timeSlotIndexKey = "indice_fascia_oraria";
	public static String defaultAppName = "[DEFAULT]";
	public static String armv6Abi = "ARMV6";
	public static String authRedirectMessage = "Removing Authorization header from redirect for ";
	public static String watermarkOverlayBase64Key = "watermark_overlay_png_base64";
	public static String quoteChar = "\"";
	/**
	 * Starts by closing a quote and ends by opening one, so it sits between two quoted names: "'A"
	 * + this + "B'" reads 'A' have the same serial name 'B'.
	 */
	public static String duplicateSerialNameMessage = "' have the same serial name '";
	public static String toStringRadixExpression = "toString(this, checkRadix(radix))";
	/**
	 * Running this ALTER TABLE on a table that already has has_realtime fails with a
	 * duplicate-column error, so it must run once per schema.
	 */
	public static String addRealtimeColumnSql = "ALTER TABLE queue ADD COLUMN has_realtime INTEGER;";
	public static String transparentColorInvalidMessage = "Transparent color is invalid";
	public static String googlePlayServicesUtilName = "GooglePlayServicesUtil";
	public static String zzeTag = "zze";
	public static String workProgressUpdaterName = "WorkProgressUpdater";
	public static String parentDirectory = "..";
	public static String subscriptionOptionIdSeparator = ", subscriptionOptionId=";
	public static String workerSeparator = "-worker-";
	public static String setActionProviderMessage = "setActionProvider: item does not implement SupportMenuItem; ignoring";
	public static String bqCode = "BQ";
	public static String tmpVariableName = "$tmp0";
	public static String playServicesOutOfDateMessage = "Google Play services out of date for ";
	public static String shutdownNotAllowedMessage = "Shutting down is not allowed.";
	public static String fiveCode = "5";
	public static String zzoTag = "zzo";
	public static String itemCategoryKey = "item_category";
	public static String sinkKey = "sink";
	public static String plainTextMimeType = "text/plain";
	public static String uriSourcesKey = "uriSources";
	public static String nextSuffix = "_next";
	public static String eventEmitterErrorMessage = "Event emitter exception.";
	public static String attributionEligibilityKey = "attribution_eligibility_status";
	public static String valueCaseNullMessage = "Value case is null.";
	public static String configKey = "config";
	public static String sjCode = "SJ";
	/**
	 * JVM method descriptor for a method taking one Function1 argument and returning void (V).
	 */
	public static String withConnectedClientDescriptor = "withConnectedClient(Lkotlin/jvm/functions/Function1;)V";
	public static String endYKey = "endY";
	/**
	 * Ends with an open parenthesis, so callers must append the expected text and the closing ")".
	 */
	public static String malformedStyleLineMessage = "Skipping malformed 'Style:' line (expected ";
	public static String yKey = "y";
	/**
	 * Standard charset name, accepted by Charset.forName and String.getBytes.
	 */
	public static String utf8Charset = "UTF-8";
}
