/*
 * Holds a flat pool of public static String fields, each set once from a literal when the class is
 * initialised. No method here reads or combines them. Because none is final, the values are not
 * compile-time constants: each read goes through the field at run time, and any code may reassign
 * one.
 */
package androidx.activity.result.contract.KVj;

public class VutwCsssZM {

    public static String DhElZ = "SFIXED64";

    public static String FSmmQSApLFG = "adapter_v";

    public static String FeqZwbDMWkIUrw = "A";

    /**
     * Begins with a comma and space and ends with an equals sign, so in concatenation it separates
     * an earlier part from a value: "a=1" + IUVZYmrGY + 30 gives "a=1, connect_timeout=30".
     */
    public static String IUVZYmrGY = ", connect_timeout=";

    public static String JzvFAijjkYVdYsb = "MEDIA_ERROR_IO";

    public static String KHWYoiNhNLN = "adapter.loadRewardedInterstitialAd";

    public static String KXTb = "No crash reports are available to be sent.";

    public static String KXekJiSSgVL = "ALGORITHM_REQUIRES_BORINGCRYPTO";

    public static String NWZoGTpvIK = "Detected invalid child order. Child at index [";

    public static String NdnIzOjSHoOL = "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";

    public static String OCwAESkiA = "gads:nonagon:banner_recursive_renderer";

    public static String ONtUBADqt = "$this$copyTo";

    public static String PLOGhlq = "property_filters";

    public static String PoTXaPGN = ", productIds=";

    public static String QGJpZSvEldiE = "getPackageName(...)";

    public static String RTCdsBGlf = "putLong";

    public static String TttDpfINtUgS = "gads:attr_reporting_supported";

    /**
     * Holds the same text as hNsghvsw. Identical literals start out as one interned String, so ==
     * between the two fields is true until either field is reassigned.
     */
    public static String UGEpWp = "zzl";

    public static String UNqw = "&blat=";

    public static String UYJxxwX = "FirebaseApp";

    public static String WhGlfRgt = "descriptor";

    /**
     * Backticks quote the table name as an identifier in SQLite. IF EXISTS makes the statement
     * succeed even when the table is absent.
     */
    public static String XBUnqjTuiTsvd = "DROP TABLE IF EXISTS `WorkName`";

    public static String XcDlYqfRZZncUS = " dp, but only has ";

    public static String YFLnCKXZe = "web_search";

    public static String YyDElpGiiFoNfIu = ".";

    /**
     * The single %s takes one argument: String.format(ZXKdRC, 3) gives "Billing Service Setup
     * finished with error code: 3".
     */
    public static String ZXKdRC = "Billing Service Setup finished with error code: %s";

    public static String dsNFOmLdyOMxSaw = "l.dl";

    public static String euqwn = "\n";

    public static String foPWZQsO = "zzJ";

    public static String hNsghvsw = "zzl";

    public static String kDTooYwVLwujG = "applicationContext";

    public static String kPqWDDuMAWhwxo = "relative_to";

    public static String kfA = "com.google.android.gms.measurement";

    public static String lntxqEi = "kotlin.Enum.Companion";

    public static String mQZgrGTLRC = "AlternRock";

    public static String pgtSuStpFQdoNSF = "ClientSettings must not be null";

    public static String pjhnnxo = "app_update";

    public static String qEnie = "negative size: ";

    public static String qhhxR = "reason";

    public static String qjcOxCAdEBTewzr = "NATIVE_CONTENT";

    public static String sAOQjK = "";

    public static String slYkuCgl = "Failed to close key/value metadata file.";

    public static String tyluh = "]";

    public static String uAyaSNVI = "BUY_INTENT";

    public static String uTKPeWjSkXFM = "_xa";

    public static String vUDDQiuwBXbRXw = "market://details";

    public static String vZjLyJCCbNpKGaV = "zzp";

    public static String voDEx = ", ";

    public static String yHWCBpeR = "window";

    public static String zWkvTrztESAhmp = "BOTTOM";

}
