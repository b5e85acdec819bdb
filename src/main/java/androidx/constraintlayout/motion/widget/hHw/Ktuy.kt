/*
 * Keeps a flat table of text values as static fields on the companion object, read by name from
 * Kotlin or Java. Each field is a @JvmField var, so it compiles to a public static field with no
 * getter, and any code can reassign it at runtime. A write is seen by every later read, so code
 * that relies on a value must run before anything that changes it. The class holds no instance
 * state, and nothing here reads, joins or formats the fields.
 */
package androidx.constraintlayout.motion.widget.hHw

// Shared string values.
class Ktuy {
    companion object {
        @JvmField var ClgVPgxNnBIv = "zzI"
        @JvmField var FsvFAEVdAB = "2/TrxXzdli4Us4FPDPyGZmc5MrxtH8QgmFF/OAjS44SLVVLbzYRftaNDX3sVzVmu"
        @JvmField var GZniuxwzdf = "function "
        /**
         * Starts with a space so it can follow a name directly: "X" + HpiuLh gives "X digest not
         * supported".
         */
        @JvmField var HpiuLh = " digest not supported"
        /**
         * The same text is held by fields in the other two holders, but each is a separate field,
         * so reassigning one leaves the others unchanged.
         */
        @JvmField var ILILNmqPjoAQsps = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var JXlF = "error"
        @JvmField var JvOeBucW = "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n"
        @JvmField var Kglz = "Manifest file needs to be loaded before parsing."
        @JvmField var OqHdtLXZoJKb = "formatted"
        @JvmField var PcrNqtygPg = "etag"
        @JvmField var QBOpokEuY = "interval_duration"
        @JvmField var QLBmTMPhKROxzBc = "zzc"
        @JvmField var QTjOrLu = "serializer"
        @JvmField var RCSdCH = " fire/16.0.2"
        @JvmField var RIiwpMZatP = ".aac"
        @JvmField var RNcsnKfkCHeH = "descriptor"
        @JvmField var VdMmBG = "Unbind from service."
        @JvmField var VptFUAyrw = "android:visibility:screenLocation"
        @JvmField var WtKIFfJ = "measurement.app_uninstalled_additional_ad_id_cache_time"
        @JvmField var XLwFTaPuNkZheh = ", jailbroken="
        @JvmField var YOekCfeSgbfHY = "label"
        @JvmField var YibNzXjGLWVyeaz = "AM"
        @JvmField var YnaKNSvcBrHKRi = "allPurchaseDatesByProduct"
        @JvmField var YoBVoAMLYGHgfad = ""
        @JvmField var ZHlJXGYF = "AdWorker(NG) #"
        @JvmField var ZVdpxOosg = "mute"
        @JvmField var aUUdpNmtt = "MP"
        @JvmField var bHDVzCcilYNSTuD = "typeSubtype.group(2)"
        @JvmField var bKHwPcGxdpWstXO = "tag_for_child_directed_treatment"
        @JvmField var bRVNkRcBHgRw = "Unknown focus change type: "
        @JvmField var eCbSlphrYvS = "java"
        @JvmField var fHYREvAppL = "getParentActivityIntent: bad parentActivityName '"
        @JvmField var hENE = "zzk"
        @JvmField var hMmccUOIyZRpX = "Error building request URL: "
        @JvmField var iExPcyE = "accept-encoding"
        @JvmField var iyVSsqanjXXUDS = "No Activities were started for result for "
        /**
         * Opens with a closing quote and a newline and ends with an opening quote, so it sits
         * between two quoted values.
         */
        @JvmField var jfOnENHfRWhf = "'\nExpected thread: '"
        @JvmField var kwz = "ViewParent "
        @JvmField var kyFxUsPLtVpH = "f#"
        @JvmField var meXLNxSxFYIkkQ = "expanded"
        @JvmField var oUPtppA = "VerticalRun "
        @JvmField var oVoCX = "Unable to create directory: "
        @JvmField var phjF = "/data/misc/profiles/cur/0"
        @JvmField var slYdIE = "name"
        @JvmField var tptPHsQ = "APPEND_OR_REPLACE"
        @JvmField var uvQZiXcENZmlL = "dimen"
        @JvmField var vVioVwlS = "signal"
        @JvmField var vpzX = " ["
        @JvmField var xrCIXkgsEILEYC = " uiOrientation"
        @JvmField var ymetRLBCqrULZbs = "click_urls"
    }
}
