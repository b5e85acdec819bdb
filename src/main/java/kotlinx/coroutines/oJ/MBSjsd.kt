/*
 * Stores another group of unrelated strings as @JvmField vars on a singleton object, so any code
 * may read or overwrite them as static fields without accessors. The object has no behaviour of
 * its own, and each value holds only until some caller assigns a new one.
 */
package kotlinx.coroutines.oJ

object MBSjsd {
    @JvmField var BNVtftZgqRuky = "event"
    @JvmField var EVddP = "Invalid TTL: "
    @JvmField var EgPhFS = "zzi"
    @JvmField var FZikYQtCynUG = "This output can only consume primitives with 'primitive' tag"
    @JvmField var Fbo = "KEY"
    @JvmField var IGaquRp = "GroundingAttribution(segment="
    @JvmField var KaOZaEoyRKGiLp = "sdk_params"
    @JvmField var KcRKPcwbpDvPu = "gads:skip_constants_signal:enabled"
    @JvmField var NoNmcnKJoaZl = "text/html"
    @JvmField var OILpGQqB = ", errorCode="
    @JvmField var OXxQdYflZJbUOvH = "SplitInstall"
    @JvmField var OjjLBxqqy = "/untrackActiveViewUnit"
    @JvmField var OplbdwziK = "input"
    @JvmField var SXpTeWGKM = "Color is invalid: "
    @JvmField var WBSgsrFDM = "<this>"
    /**
     * Aggregate query that returns one row; on an empty raw_events table, or one where every
     * timestamp is NULL, that row holds NULL rather than zero, so the reader must handle a null
     * result.
     */
    @JvmField var XPVWNvOyGRX = "select max(timestamp) from raw_events"
    @JvmField var YmlRGqxqpOv = "gads:video:restrict_inside_web_view:enabled"
    @JvmField var ZDDLNCaWVuBOuGI = ", format_supported="
    @JvmField var aAZDLIFMTEkC = "storeTransaction"
    @JvmField var apkfCnE = "WM-"
    @JvmField var cJAAOWJQS = "message_name"
    @JvmField var dkrWGehyGSBsk = "registry"
    @JvmField var duKmIXV = "No activity found to launch app"
    @JvmField var hRv = ", args="
    @JvmField var jWEeVSNJLhwccv = "runnable == null"
    @JvmField var jjgiPwCV = "Unsupported clock rate index in DTS UHD header: "
    @JvmField var kDcXsHnsBQwqCv = "WebvttCueParser"
    @JvmField var klXIbHPnbl = "zh-xiang"
    @JvmField var ktlMCaVOIQr = ": unique id "
    @JvmField var lAgJ = "JM"
    @JvmField var lsOSYRzEeEfXCn = "onError"
    @JvmField var oMVTHr = "data"
    @JvmField var oiQOdJhdK = "templateVersion"
    /**
     * Same text as SignalStrings.resumeBeforeInvokeMessage but held in a separate field, so
     * changing one does not change the other.
     */
    @JvmField var oto = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var qHGQCanHyFeC = "name"
    @JvmField var tFvU = "onSdkAdUserInteractionClick"
    @JvmField var tvahpFOAyBvRkQx = "accessibility"
    @JvmField var uoGG = "null cannot be cast to non-null type javax.net.ssl.SSLSocket"
    @JvmField var vmbi = "gads:video_exo_player_socket_receive_buffer_size"
    @JvmField var vyUrWxGlcj = ""
    /**
     * Regex character class that matches a single character that is a C0 control code, DEL, a C1
     * control code or any character Java treats as whitespace. The doubled backslashes leave
     * single escapes for the regex engine, which decodes the u-escapes itself.
     */
    @JvmField var wYEpNaVLXqTLFQp = "[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]"
    @JvmField var xPYnM = "yyyy-MM-dd_HH-mm-ss"
    @JvmField var yPgh = "defaultPackageId"
    @JvmField var yfaMGq = "Specified SLF4JServiceProvider ("
    @JvmField var zhxsiEeibkAA = "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener"
    @JvmField var zwRReSoCH = "window"
}
