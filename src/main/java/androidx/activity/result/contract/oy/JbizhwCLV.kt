/*
 * Holds a flat set of unrelated text constants as public mutable fields of a singleton object, and
 * nothing here computes or validates them. @JvmField turns each one into a plain static field on
 * the JbizhwCLV class, so Java and Kotlin callers read and write it directly with no accessor. The
 * values are assigned in declaration order when the class is first initialized.
 */
package androidx.activity.result.contract.oy

object JbizhwCLV {
    @JvmField var ACbQUXvDYNXNi = "MZ"
    @JvmField var DAKNghyaW = "nativePattern.matcher(input)"
    @JvmField var EnSOIpzHKW = "reason"
    @JvmField var GSOBXKTmQyFRK = "Interstitial close button"
    @JvmField var HRIWqwHkw = "zzl"
    @JvmField var KZGbO = "_f"
    @JvmField var KyKZRH = "DATE_SELECTOR_KEY"
    @JvmField var LOQ = ", "
    /**
     * Starts empty, but because the field is a var any caller can reassign it, and every later
     * read of the field sees the new value.
     */
    @JvmField var LbOAu = ""
    @JvmField var NfmvKoqivKFiT = "zzf"
    @JvmField var OZXieY = "Unused method"
    @JvmField var PGpvftsOuEgxVx = "Asset view map is empty."
    /**
     * SQL that adds a column to the apps table; SQLite rejects a second run on a table that
     * already has the column, so whoever executes it must make sure it runs once per database.
     */
    @JvmField var PjNmGymVrrYM = "ALTER TABLE apps ADD COLUMN linked_admob_app_id TEXT;"
    @JvmField var QNKWYp = "codename"
    @JvmField var RgmjVbPCkH = ";adurl"
    @JvmField var SCObQs = "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information."
    @JvmField var SkDcTMDjcTnsqx = "instance"
    @JvmField var TdVexajFYaLpb = "@"
    @JvmField var TnqpOgFSbAHHDZW = "\nI'm Russian."
    @JvmField var TxmrCWcYm = "com.revenuecat.purchases.paywalls.PaywallData.LocalizedConfiguration"
    @JvmField var UGafDIYRDc = "json"
    @JvmField var UbLXO = "androidx.room.IMultiInstanceInvalidationCallback"
    @JvmField var VdeBeM = "gads:signal:app_set_id_info_signal_latency_fix:enabled"
    @JvmField var VfNqBTqOMl = "exception"
    @JvmField var WOwZqjBsoJuqyQY = "platform"
    @JvmField var XkOakVNobqlhQz = "ACTION_DELAY_MET"
    @JvmField var ZsaiCTaIwfhXNxg = "null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager"
    @JvmField var bgQMasfyBLbPFK = "firebaseApp"
    @JvmField var cBKTEH = "com.google.android.gms.ads"
    @JvmField var dPsnnY = "_el"
    /**
     * Ends with '=' and has no closing parenthesis, so text built from it stays unbalanced until a
     * ')' is appended after the value.
     */
    @JvmField var deEyhdnxLNYWGgo = "FunctionDeclaration(name="
    @JvmField var ebxiuBxqeyuKRYk = "null"
    @JvmField var gRh = "VIEWABLE"
    @JvmField var hFblGWGp = ": values="
    @JvmField var mLPstajbdhBxRgv = "strings"
    @JvmField var nAHJQJEKgegaU = "com.google.android.gms.ads.internal.overlay.hasResumed"
    @JvmField var olLaHMRrqfm = "audio/mp4a-latm"
    @JvmField var pQHKetQH = ","
    @JvmField var riIaK = "Unregistering network callback"
    @JvmField var vXkfgnGibgi = "uninitialized"
    @JvmField var wOLiWpexvyoY = ", timestamp="
    @JvmField var wRG = "layout_inflater"
    @JvmField var wkYQSn = "recurrenceMode"
    @JvmField var xOU = "downloadTimeout"
}
