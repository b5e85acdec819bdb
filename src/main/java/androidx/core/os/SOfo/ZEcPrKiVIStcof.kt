/*
 * Holds a flat table of string constants in a companion object, with no methods, no instance state
 * and no required call order. Each value is a @JvmField var, so Java code sees it as a public
 * static String field on ZEcPrKiVIStcof, and Kotlin code reaches it through the class name. Every
 * value is set when the class initializes and stays until some caller assigns a new one, which var
 * allows. Several values are sentence fragments that only read fully once other text is appended.
 */
package androidx.core.os.SOfo

class ZEcPrKiVIStcof {

    companion object {

        @JvmField
        var AXctKgcPhNEeKzi = "getPackageManager(...)"

        @JvmField
        var AkujDy = "Parameter specified as non-null is null: method "

        @JvmField
        var BaxgnvYqlN = "IF"

        @JvmField
        var GgLhXsEkaTPlEeK = ""

        @JvmField
        var MoyaMEaWhzcvoy = "it"

        /**
         * Starts with a comma and a space and ends in an equals sign, so it reads as a middle
         * piece of a longer text.
         */
        @JvmField
        var Njb = ", format_supported="

        /**
         * Ends with an open single quote that this text never closes.
         */
        @JvmField
        var NlhDEWoivvroqEY = "Boolean literal for key '"

        @JvmField
        var OMYPlIaY = "javaName"

        @JvmField
        var QPAOjpcakrm = "initCallback cannot be null"

        @JvmField
        var SGRnepKPTu = "info"

        @JvmField
        var SJqoayTknREtfCP = ""

        @JvmField
        var SRHseZxxMQrS = "No corresponding native ad listener"

        @JvmField
        var SotHLiUorEOPwCD = "sdkVersion"

        @JvmField
        var SwMWEUXYerSNWr = "error"

        @JvmField
        var UVtHfazPiLyt = "HATE_SPEECH"

        @JvmField
        var UnHGTgAptJ = "zzR"

        /**
         * Kotlin's cast-failure wording for the type parameter T of ViewModelProvider.get, kept as
         * literal text.
         */
        @JvmField
        var UogVopbsHQP = "null cannot be cast to non-null type T of androidx.lifecycle.ViewModelProvider.get"

        @JvmField
        var UpXdQL = "source"

        @JvmField
        var Vet = "audio/eac3"

        @JvmField
        var WheqqiReBcyMTNn = "null cannot be cast to non-null type T of io.ktor.util.ConcurrentSafeAttributes.computeIfAbsent"

        @JvmField
        var ZHnATxI = "scheme == null"

        @JvmField
        var bDeyJRvxHJ = "transactionIdentifier"

        @JvmField
        var bnGj = "Not-roaming network constraint is not supported before API 24, only checking for connected state."

        @JvmField
        var cttN = "context"

        @JvmField
        var eDzvRgdV = "DISABLED"

        @JvmField
        var ghZ = "p"

        @JvmField
        var hWgpgrOFUnC = "BOTTOM"

        /**
         * Ends in a trailing space with no index value, so it is not a complete sentence by
         * itself.
         */
        @JvmField
        var kIodLZMzKtCeCY = "Element at index "

        @JvmField
        var ldv = "errorHandlingBehavior"

        @JvmField
        var mVvquUPdsXj = "x-ump-using-header"

        @JvmField
        var mjWHfN = "lifetime_count"

        @JvmField
        var nFEFsWEWhn = "App type"

        @JvmField
        var nOagbWaB = "2."

        @JvmField
        var oiYcMr = "appId"

        @JvmField
        var secodExDkytpKY = "accessibility"

        @JvmField
        var siSoHwewqnkY = "endMs"

        /**
         * Same text as AnalyticsStrings.thisLabel, but each is its own var, so reassigning one
         * leaves the other unchanged.
         */
        @JvmField
        var tHopOldsqHUok = "<this>"

        @JvmField
        var tlivLuIvIFPz = "ad_format"

        @JvmField
        var vjpjdeyKF = "1"

        @JvmField
        var wIndgv = "iconScale"

        @JvmField
        var xbFTvKhPFPUTy = "#008 Must be called on the main UI thread."

        @JvmField
        var yrQ = "paidv2_creation_time_android"

        @JvmField
        var yzmK = "gads:nas_collect_scale_type:enabled"
    }
}
