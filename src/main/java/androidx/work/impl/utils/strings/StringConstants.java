/*
 * Holds a flat set of shared string literals as public static fields: keys, labels, format
 * templates, messages, a base URL and TLS cipher suite names. No method or state ties them
 * together, and other code reads each one by name. None is final, so an assignment anywhere
 * replaces the value for every later reader, and the reads are not synchronized.
 */
package androidx.work.impl.utils.strings;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state of its own, since every field is static.
 */
public class StringConstants {
    public static String groundingMetadataKey = "groundingMetadata";
    /**
     * The word null as text, not a null reference, so a real null compared with equals against it
     * gives false.
     */
    public static String nullString = "null";
    public static String emptyString = "";
    public static String letterC = "c";
    public static String valueSeparator = ", value=";
    /**
     * One %s placeholder for String.format; formatting it with no argument throws
     * MissingFormatArgumentException.
     */
    public static String deleteOldSubscriberAttributesMessage = "Deleting old synced subscriber attributes that don't belong to %s";
    /**
     * Also takes exactly one %s argument.
     */
    public static String switchingUserMessage = "Switching to user %s.";
    public static String loadedStatus = "LOADED";
    public static String zzfKey = "zzf";
    public static String onErrorHandlerName = "onErrorHandler";
    public static String publishersModelsPath = "/publishers/google/models/";
    public static String managerName = "manager";
    /**
     * Standard TLS suite name; matching against names the TLS library reports must be exact and
     * case-sensitive.
     */
    public static String tlsDhAnonAes128Cbc256Suite = "TLS_DH_anon_WITH_AES_128_CBC_SHA256";
    public static String makeOptionalFitsSystemWindowsMissing = "Could not find method makeOptionalFitsSystemWindows. Oh well...";
    public static String scte35MimeType = "application/x-scte35";
    public static String collectionSizeParam = "$this$collectionSize";
    public static String tlsDheDssAes128Suite = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA";
    public static String inAppType = "inapp";
    public static String locationHeader = "Location";
    public static String trueString = "true";
    public static String armString = "arm";
    public static String valueTypeKey = "valueType";
    public static String harassmentCategory = "HARASSMENT";
    public static String otherString = "other";
    public static String aftrString = "AFTR";
    public static String actionKey = "action_key";
    public static String loadAction = "load";
    public static String nameKey = "name";
    /**
     * Ends with a slash, so a relative path can be appended directly.
     */
    public static String firebaseInstallationsBaseUrl = "https://firebaseinstallations.googleapis.com/v1/";
    public static String crashlyticsLogWriteError = "There was a problem writing to the Crashlytics log.";
    public static String googleCertificatesInitialized = "GoogleCertificates has been initialized already";
    public static String devKeys = "dev-keys";
    public static String zzhKey = "zzh";
    public static String bannerType = "banner";
    public static String customEventAdapterClassName = "com.google.ads.mediation.customevent.CustomEventAdapter";
    public static String locationCompiledMessage = "GET LOCATION COMPILED";
    public static String zeroString = "0";
    public static String userPropertyTooLongMessage = "User property too long for local database. Sending directly to service";
    public static String postStreamMethod = "postStream";
    public static String stateKey = "state";
    public static String pmString = "PM";
    public static String nuovaBollettaAction = "ACTION_NUOVA_BOLLETTA";
    public static String editTextNameKey = "nomeEditText";
    public static String definedByJavaScriptKey = "definedByJavaScript";
    public static String lsString = "LS";
}
