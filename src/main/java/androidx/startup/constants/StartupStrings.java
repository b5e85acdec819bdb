/*
 * Groups more public static string constants, with no methods or state beyond the fields: settings
 * flag names, map keys, message fragments, TLS cipher suite names and an audio frame identifier.
 * Several fragments are partial texts to be joined with a runtime value, and some entries repeat
 * the same literal under different names.
 */
package androidx.startup.constants;

public class StartupStrings {
    public static String iconTypePrefix = "Icon(typ=";
    public static String mraidCollapseFlagKey = "gads:mraid_collapse_on_ui_thread:enabled";
    public static String sequenceNumKey = "sequence_num";
    public static String unrecognizedValue = "UNRECOGNIZED";
    public static String triggerUriKey = "trigger_uri";
    public static String pairKey = "pair";
    public static String signalsType = "SIGNALS";
    public static String peKey = "pe";
    /**
     * Starts with ')' so it completes a message whose preceding part left a parenthesis open.
     */
    public static String notRunningStateSuffix = ") is not in a RUNNING state.";
    public static String adUtilAlphaVisFlagKey = "gads:msa:adutilalphavis_enabled";
    public static String polymorphicUnreadMessage = "Polymorphic value has not been read for class ";
    public static String subOfferPrice2Key = "sub_offer_price_2";
    public static String muValue = "MU";
    /**
     * Standard TLS cipher suite name in the JSSE naming form; tlsEcdheEcdsaCipher below follows
     * the same form.
     */
    public static String tlsDhAnonCipher = "TLS_DH_anon_WITH_AES_256_CBC_SHA256";
    public static String activeAmazonSubscriptionMessage = "You have an active subscription from the Amazon Appstore. You can manage your subscription in the Amazon Appstore app.";
    public static String omidSessionSuccessEvent = "omid_js_session_success";
    public static String remoteConfigSource = "REMOTE_CONFIG";
    public static String temporaryExperimentIdFlag = "gads:temporary_experiment_id:3";
    public static String tcfdParamPrefix = "_tcfd";
    public static String billingClientName = "BillingClient";
    public static String keySerializerKey = "keySerializer";
    /**
     * Four-character ID3v2 frame identifier for an MPEG location lookup table frame.
     */
    public static String mlltFrameId = "MLLT";
    public static String registeredState = "REGISTERED";
    public static String descriptorKey = "descriptor";
    public static String builderKey = "builder";
    public static String detachAction = "DETACH";
    public static String reflectedFieldName = "zze";
    public static String extraKey = "extra";
    public static String nativeClickMetaDataError = "Unable to create native click meta data JSON.";
    public static String firebaseSessionsRepoName = "FirebaseSessionsRepo";
    public static String typeKey = "type";
    public static String lt2Label = "l.t2";
    /**
     * HTTP Cache-Control directive prefix; the number of seconds is appended after the equals
     * sign.
     */
    public static String minFreshPrefix = "min-fresh=";
    public static String debugableFlag = "Debugable";
    public static String videoControllerError = "Exception occurred while getting video controller";
    /**
     * Holds the same literal as CoreStrings.valueKey, and typeName below equals typeKey, so
     * equals() treats each pair as one key.
     */
    public static String valueName = "value";
    public static String preferenceAdConsentKey = "preferenceAdConsent";
    public static String typeName = "type";
    public static String closingParen = ")";
    public static String plainKey = "key";
    public static String firebaseMessagingName = "FirebaseMessaging";
    public static String tlsEcdheEcdsaCipher = "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384";
    public static String scrollViewChildError = "ScrollView can host only one direct child";
}
