/*
 * Holds a flat table of public static String fields with no methods, so other code reads or
 * reassigns them directly by class and field name. The values mix message fragments, keys, class
 * names, format patterns and regular expressions, and nothing here links one to another. Because
 * the fields are not final, a reassignment made anywhere is seen by every later reader.
 */
package androidx.preference.Yg;

public class BWyybNx
{
    public static String BEzyal = "additional_video_csi";
    public static String BMOVzIJlVAOV = "adJson";
    public static String ZuX = "appUserID";
    public static String tbrMENXM = "gads:gma_attestation:request:enable";
    public static String cltZuKrAwvWU = "measurement.set_default_event_parameters_with_backfill.client.dev";
    /**
     * A format pattern whose one %s slot comes before the fixed text, so String.format with the
     * argument "X" yields "X : Binder has died."
     */
    public static String XsulFgZEfDlES = "%s : Binder has died.";
    public static String ehocXxuRsYdt = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
    public static String dWpQjLUflywvOc = "Channel was cancelled";
    public static String MhQBrBW = "$clevertapId";
    public static String pBuoAcKVDjgtZu = "}";
    public static String AFAtRlwl = ").";
    public static String SBzkdsazkvKiI = ",";
    public static String unazbIH = "Completed executing operations from ";
    public static String BjueJ = "Could not find Application instance from Context ";
    public static String MThIh = "customerInfo";
    public static String kjX = ", diagnosticsTrackerIfEnabled=";
    public static String TmoQhPWdJvi = "";
    public static String CEmuQiz = "android.support.text.emoji.emojiCompat_replaceAll";
    public static String YmZOxDvdvqG = "event_type";
    public static String mleWdcsknVZIlgq = "Expected size ";
    public static String ybJTzFphRYcS = "Fields ";
    public static String IqkWDv = "font_weight";
    public static String zxJKUaVPkCambS = "getName(...)";
    public static String KfRaKOWpVMadJx = "com.google.android.gms";
    public static String TxacbSuaS = "H263Reader";
    /**
     * A single integer slot for String.format, so formatting 42 gives "42".
     */
    public static String ZyiUSkpiJxhtzh = "%d";
    public static String HMMdvmgeSIpzhV = "Location";
    public static String LInjXYCwRWRPHEh = "/mraidLoaded";
    public static String hhHa = "Cleaning up state of never attached fragment: ";
    public static String dXaJZNaR = "New Romantic";
    public static String cxDp = "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener";
    public static String PlkF = "No route to ";
    public static String jTPQz = "parent";
    public static String DsswTZstiN = "A_PCM/INT/BIG";
    public static String ApgOdnix = "percentageDiscount";
    public static String icwOtCfFQDs = "preqs";
    public static String OcfYaH = "Client does not support get purchase history.";
    public static String HZaekSxhy = "received";
    public static String FPFarlVlPwxWZ = "gads:scar_signal_comparison_experiment:enabled";
    public static String ShibxHEaerATZ = "SO";
    public static String GDbzHVpYuW = "source";
    public static String vEEvP = "Error forming toString output.";
    public static String bfuTLywqO = "TranslateTool_";
    public static String NmSkvsrraxSSwm = "Image type not recognized: ";
    public static String xPGdLQMISvueZOD = "androidx.content.wakelockid";
    public static String zRvoFafzIpLVvq = "KEY_WORKSPEC_ID";
    /**
     * As a Java regular expression this matches one or more whitespace characters, so splitting "a
     * b" on it gives the two parts a and b.
     */
    public static String FzrHw = "\\s+";
    /**
     * Matches any single character outside 0x00 to 0x7F, that is, any non-ASCII character;
     * replacing every match in "café" with nothing leaves "caf".
     */
    public static String LTrGpgUOg = "[^\\x00-\\x7F]";
}
