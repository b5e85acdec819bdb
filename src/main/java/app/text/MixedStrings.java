/*
 * Keeps a further set of text values as public static, non-final String fields with descriptive
 * names, some of which do not match their values. Each value is fixed by a literal at class
 * initialisation. Nothing here formats, joins or checks them. Because the fields are not constant
 * variables, a reassignment by other code is seen by every later reader.
 */
package app.text;

public class MixedStrings {

    /**
     * States that outXyz needs exactly three elements, so it fits a check where outXyz.length !=
     * 3.
     */
    public static String lengthErrorMessage = "outXyz must have a length of 3.";

    public static String rawEventsName = "raw_events";

    public static String applicationContextPath = "context.applicationContext";

    public static String builderKey = "builder";

    public static String triggeredEventName = "triggered_event_name";

    public static String getAdDictionaryRequest = "google.afma.request.getAdDictionary";

    public static String ruleIdKey = "ruleId";

    public static String appCheckTokenType = "com.google.firebase.appcheck.TOKEN_TYPE";

    public static String localOnlyFlag = "gcm.n.local_only";

    public static String orBuilderListName = "OrBuilderList";

    public static String tinkLabel = "TINK";

    public static String versionedParcelError = "VersionedParcel encountered ClassNotFoundException";

    public static String adTypesKey = "ad_types";

    public static String breadCrumbTitleDump = " mBreadCrumbTitleText=";

    public static String purpleString = "purple";

    public static String unknownCueSetting = "Unknown cue setting ";

    /**
     * The "!= 1" is part of the message text, not an operator evaluated here.
     */
    public static String sgpdEntryCountError = "Entry count in sgpd != 1 (unsupported).";

    public static String resIdThemeKey = "res_id_theme";

    /**
     * Holds only a closing word and parenthesis, so it completes text built before it: "(500ms " +
     * delaySuffix gives "(500ms delay)".
     */
    public static String delaySuffix = "delay)";

    public static String doneSuffix = ".done";

    public static String iconHeightPxKey = "iconHeightPx";

    public static String exoPlayerAsyncAdapterTag = "ExoPlayer:MediaCodecAsyncAdapter:";

    public static String sgtmManifestMessage = "sgtm upload enabled in manifest.";

    public static String advertiserNotificationText = "We'll send you a notification with a link to the advertiser site.";

    public static String serviceConnectedMethodName = "MeasurementServiceConnection.onServiceConnected";

    public static String generatorTypeDump = ", generatorType=";

    public static String localesKey = "locales";

    public static String gothicRockGenre = "Gothic Rock";

    public static String zzfLookupName = "zzf";

    public static String parameterArrayError = "Parameter array is too long; discarded. Value kind, name, array length";

    public static String decoderKey = "decoder";

    public static String startIntentSenderResultKey = "StartIntentSenderForResult";

    public static String playCoreLabel = "PlayCore";

    public static String rtypeKey = "rtype";

    /**
     * Empty. Other pools in this program hold the same value, and literal interning makes them one
     * object until a field is reassigned.
     */
    public static String emptyString = "";

    /**
     * Holds digits as text. Integer.parseInt(code1001) gives the int 1001, and comparing with an
     * int needs that conversion first.
     */
    public static String code1001 = "1001";

    public static String localizationTextType = "com.revenuecat.purchases.paywalls.components.common.LocalizationData.Text";

    public static String unknownFormatError = "Unknown format is no longer supported.";

    public static String nullCursorError = "ContentProvider query returned null cursor";

    public static String letterL = "l";

    /**
     * Ends with a space, so an appended number stays separated: appending 7 gives "byteOutput size
     * is not aligned to frame size 7".
     */
    public static String byteOutputAlignmentError = "byteOutput size is not aligned to frame size ";

    public static String djCode = "DJ";

    public static String foundProviderMessage = "Found content provider ";

    public static String contentRangeError = "Unexpected Content-Range [";

    public static String extensionRegistryClassName = "androidx.datastore.preferences.protobuf.ExtensionRegistry";

    public static String billingResultKey = "billingResult";

    public static String companionObjectName = "CompanionObject";

    public static String letterW = "W";

    public static String thatWord = "that";

    public static String dynamiteLoaderFallbackMessage = "Dynamite loader version < 2, falling back to loadModule2";

}
