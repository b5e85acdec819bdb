/*
 * Holds string values as public static, non-final fields with no methods, so reading them needs no
 * setup or call order. measurementPackageName and measurementAppPackage carry identical text, and
 * consentSufficientType matches the same-named field in the Google ads strings class. These are
 * separate fields, so reassigning one does not update its twin. Several entries are format
 * patterns or separators that only form a readable message once combined with values supplied by
 * the caller.
 */
package it.lannono.materialpreferences.billing;

public class PurchaseStrings {
    public static String titleAndDescriptionKey = "TitleAndDescription";
    public static String decoderName = "decoder";
    public static String mpegL2MimeType = "audio/mpeg-L2";
    public static String actionNotifyType = "ACTION_NOTIFY";
    public static String dayPrefix = ", day=";
    public static String closeTimedOutSocketMessage = "Failed to close timed out socket ";
    public static String nothingInstancesMessage = "'kotlin.Nothing' does not have instances";
    public static String omidEnvJsonMessage = "Unable to build OMID ENV JSON";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String transformerPrefix = ", transformer=";
    public static String skusKey = "skus";
    public static String consentSufficientType = "CONSENT_SIGNAL_SUFFICIENT";
    /**
     * A String.format pattern that needs three arguments in order: an integer field number, then
     * two values rendered with %s. For example, 5, "int" and "String" fill the second line as
     * "Field number: 5, field java type: int, value type: String".
     */
    public static String protoFieldMismatchMessage = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n";
    public static String alternativeBillingReceiverAction = "alternative_billing_only_dialog_result_receiver";
    public static String serviceResetMessage = "Service has been reset to null.";
    public static String pcoptKey = "pcopt";
    public static String sizeSeparatorText = ", Size:";
    public static String inAppProductsParam = "$inAppProducts";
    public static String purchaseStatePrefix = ", purchaseState=";
    public static String serviceWorkerAccessType = "SERVICE_WORKER_CONTENT_ACCESS";
    public static String heightKey = "height";
    public static String measurementPackageName = "com.google.android.gms.measurement";
    public static String truncatedMessageError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
    public static String playStoreNotFoundMessage = "Play Store not found.";
    public static String jailbrokenKey = "jailbroken";
    public static String thisReceiverName = "<this>";
    public static String colonSeparator = ":";
    public static String openBraceNewline = "{\n";
    public static String closeParen = ")";
    public static String mayCode = "MAY";
    public static String timeoutKey = "timeout";
    public static String oneText = "1";
    /**
     * String.format(pairFormat, 3, "items") yields "3 items"; the first argument must be an
     * integral type, or %d throws.
     */
    public static String pairFormat = "%d %s";
    public static String nuovaBollettaAction = "ACTION_NUOVA_BOLLETTA";
    public static String messagePrefix = ", message=";
    public static String clientMeasurementKey = "client-measurement";
    public static String offlineEntitlementsType = "SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME";
    public static String rangeOrderMessage = "start should be <= than end";
    public static String bracketOpenText = " [";
    public static String manifestFileName = "manifest.json";
    public static String zeroText = "0";
    public static String measurementAppPackage = "com.google.android.gms.measurement";
    /**
     * Pairs with sizeSeparatorText: "Index: " + 4 + ", Size:" + 3 gives "Index: 4, Size:3", with
     * no space after the colon because sizeSeparatorText has none.
     */
    public static String indexPrefix = "Index: ";
}
