/*
 * Exposes string constants as assignable public static fields with no behavior; several repeat
 * text held by fields in the other string classes, yet each field changes independently.
 */
package app.messages;

public class ClientStrings {
    public static String packageNameKey = "packageName";
    public static String remoteCallFailedMessage = "#007 Could not call remote method.";
    public static String mraidExpandedBannerUrlKey = "gad:mraid:url_expanded_banner";
    public static String totalDurationKey = "totalDuration";
    /**
     * Same text as FragmentStrings.versionZeroKeysMessage under a different field name.
     */
    public static String versionZeroKeyError = "Only version 0 keys are accepted";
    /**
     * Ends after an opening parenthesis, so the closing ")" must come from text appended after it.
     */
    public static String noFragmentInstanceMessage = "No instantiated fragment for (";
    public static String sslEnabledProtocolsProperty = "sslSocket.enabledProtocols";
    public static String kwCode = "KW";
    public static String playCoreName = "PlayCore";
    public static String payloadKey = "payload";
    public static String invalidPaymentModeErrorName = "BackendInvalidPaymentModeOrIntroPriceNotProvided";
    public static String resourcesAlreadyCalledMessage = "getResources() or getAssets() has already been called";
    /**
     * Duplicate of ServiceStrings.stringType.
     */
    public static String stringTypeAlt = "STRING";
    public static String subripMimeType = "application/x-subrip";
    public static String hexByteSequence = "808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f";
    public static String dmaValue = "dma";
    public static String zhHakLocale = "zh-hak";
    /**
     * The four-character text "null", not a null reference: nullString == null is false, while
     * nullString.equals(String.valueOf((Object) null)) is true.
     */
    public static String nullString = "null";
    public static String responseLabel = ", response=";
    public static String receivedState = "received";
    /**
     * Duplicate of ServiceStrings.closeBracket.
     */
    public static String closeBracketAlt = "]";
    /**
     * Spaced on both ends to sit between two numbers; 10 + bytesAvailableLabel + 4 gives "10
     * bytes, available 4".
     */
    public static String bytesAvailableLabel = " bytes, available ";
    /**
     * One %s placeholder followed by a period; formatting with "buy" gives "Invalid product type
     * passed to buy.".
     */
    public static String invalidProductTypeFormat = "Invalid product type passed to %s.";
    public static String brokenState = "BROKEN";
    public static String p1Name = "p1";
    public static String actvAutoSizeHelperName = "ACTVAutoSizeHelper";
    public static String fragmentPrefix = "Fragment ";
    public static String sint64ListType = "SINT64_LIST";
    public static String readModeFlag = "r";
    public static String allValue = "ALL";
    public static String zzlKey = "zzL";
    public static String googleCclKey = "google.c.a.c_l";
    public static String encryptedTrackMessage = "Encrypted Track found but ContentEncKeyID was not found";
    public static String trimPathOffsetKey = "trimPathOffset";
    public static String analyticsExceptionMessage = "Logging app exception event to Firebase Analytics";
    public static String workManagerNotInitializedMessage = "WorkManager is not initialized";
    public static String repeatCountKey = "repeatCount";
}
