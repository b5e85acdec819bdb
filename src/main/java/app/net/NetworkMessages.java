/*
 * Gathers unrelated text values as public static fields of a class with no methods. They include
 * log and error messages, storage keys, a table-creation statement, MIME and codec names, a cipher
 * suite name and a system property name. Each field is read through the class name. Since none is
 * final, an assignment anywhere replaces the value for every later reader.
 */
package app.net;

public class NetworkMessages {
    public static String googleCertificatesError = "Failed to get Google certificates from remote";

    public static String storedInfosMapKey = "stored_infos_map";

    public static String rtMKey = "rt_m";

    public static String videoRotationTag = "htc_video_rotA-000";

    public static String outKey = "out";

    public static String subscriberPrefix = "Subscriber ";

    public static String nativeAdBoundsError = "Unable to get native ad view bounding box";

    public static String responseKey = "response";

    public static String app2Name = "app2";

    public static String noPackageForAuthorityError = "No package found for authority: ";

    public static String messageTypeKey = "messageType";

    /**
     * Standard Java system property key: System.getProperty(userHomeProperty) returns the current
     * user's home directory path.
     */
    public static String userHomeProperty = "user.home";

    public static String mp4VttMimeType = "application/x-mp4-vtt";

    public static String taskCanceledMessage = "Task is already canceled";

    public static String productKey = "product";

    public static String privacyPolicyLink = "<a href=\"https://www.sample-apps.example/privacy-policy/\">Privacy Policy</a>";

    public static String superCallEnqueueMessage = "Super calls with default arguments not supported in this target, function: enqueue";

    /**
     * IF NOT EXISTS lets the statement run again on an existing database without error. The
     * composite primary key allows one row per app_id and name pair, so inserting a second row
     * with the same pair is a constraint violation.
     */
    public static String createEventsTableSql = "CREATE TABLE IF NOT EXISTS events ( app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL, current_bundle_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name)) ;";

    public static String potenzaName = "potenza";

    public static String postMethod = "POST";

    /**
     * A colon and a trailing space go between a label and its value: "key" + colonSeparator + "v"
     * gives "key: v".
     */
    public static String colonSeparator = ": ";

    public static String consentSettingsKey = "consent_settings";

    public static String googleName = "Google";

    public static String sgtmServiceAction = "measurement.sgtm.service";

    public static String userPropertyExpiredMessage = "User property expired";

    /**
     * Same text as AppMessages.workSpecIdKey, but a separate field, so reassigning one does not
     * change the other.
     */
    public static String workSpecIdKey = "KEY_WORKSPEC_ID";

    public static String httpClientKey = "httpClient";

    public static String yeCode = "YE";

    public static String mimeTypeKey = "mimeType";

    public static String androidPackagePrefix = "android.";

    public static String fisMigrationAuthHeader = "x-goog-fis-android-iid-migration-auth";

    public static String webMessageListenerName = "WEB_MESSAGE_LISTENER";

    public static String urlPathWithVersionKey = "urlPathWithVersion";

    public static String emptyValue = "";

    public static String zzfName = "zzf";

    public static String disableWritingFlagKey = "gads:sai:server_side_npa:disable_writing";

    public static String localDatabaseFullMessage = "Error writing entry; local database full";

    public static String payloadTooLargeMessage = "Data cannot occupy more than 10240 bytes when serialized";

    public static String successStatus = "SUCCESS";

    public static String aacDecoderName = "OMX.google.aac.decoder";

    public static String boxBackgroundMessage = "The current box background mode ";

    public static String contextKey = "context";

    public static String tlsCipherSuite = "TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA";

    public static String attributeIndexError = "Failed to resolve attribute at index ";

    public static String loadEngineLockMessage = "loadNewJavascriptEngine (success): Lock acquired";
}
