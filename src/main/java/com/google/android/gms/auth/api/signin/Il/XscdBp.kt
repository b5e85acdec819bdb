package com.google.android.gms.auth.api.signin.Il

/**
 * As in OrPGfzSUWrrpz, these are mutable static fields, so a reassignment anywhere is seen
 * everywhere.
 */
class XscdBp {
    companion object {
        @JvmField var ACfacUpdzpOk = "INTEGER"

        @JvmField var AmCMp = "window"

        @JvmField var BLGvnUwycFuzbA = "com.google.android.gms.measurement"

        @JvmField var BtXLbr = "OMX.Nvidia.h264.decode"

        @JvmField var CGvG = "ad_format"

        @JvmField var EUMjo = "Fragment "

        @JvmField var FGEfLnoRcjhmC = "Check failed."

        @JvmField var FSOEmUJ = "call to 'resume' before 'invoke' with coroutine"

        @JvmField var HBWwbljXEqtpFJi = "applicationContext"

        @JvmField var IoxiOXFnvDUsv = "identifier"

        @JvmField var KmIVKKAhy = "peachpuff"

        @JvmField var LCtSesAWvMBq = "LS-5017"

        @JvmField var LIZPFkM = "requester_type_3"

        @JvmField var MPKjccERKVBnHS = ", cancelCause="

        @JvmField var MnUtReu = "AES256_EAX"

        @JvmField var NvmPXtTyMzqg = "consent_diagnostics"

        @JvmField var QopcJJWeotjX = "Can not show null mediation interstitial ad."

        @JvmField var RmpRfXTWhBWMh = "TLS"

        @JvmField var TLkPBRFPB = "xInPixels"

        @JvmField var TMQxCKyGX = "zzg"

        @JvmField var TmNtDAewh = "debug.deferred.deeplink"

        @JvmField var XPXeYwWZjgXoOLf = "matroska"

        @JvmField var YPBzcErtdLx = "rtmp"

        @JvmField var YTaDSJ = "MD5"

        @JvmField var ZDaBDMDVrhbJl = " returned Transition "

        @JvmField var bRywYV = "ContentInfoCompat{clip="

        @JvmField var bbju = "key == null"

        @JvmField var buWafURFgfZB = "error"

        /**
         * The escaped dollar keeps this the literal text "$requestStartTime" rather than a string
         * template.
         */
        @JvmField var cmSQdWkFMHvOX = "\$requestStartTime"

        @JvmField var dutecrHBgIGCD = "upload_uri"

        @JvmField var eCNPvEpNASnM = "AccountAccessor"

        @JvmField var eFZWurPH = "Finalizing previously open sessions."

        @JvmField var efRnrZQuvZp = "cs"

        @JvmField var exeaE = "isSimulator"

        @JvmField var gOk = "AppCompatSpinner"

        @JvmField var hGyHGwUpab = ", mNotification="

        /**
         * Accepts a signed decimal followed by a percent sign and nothing more. Group 1 is the
         * number: "-12.5%" gives "-12.5", and "7.%" gives "7.". The anchors force the lazy \d*? to
         * consume every digit before the percent sign.
         */
        @JvmField var hhH = "^([-+]?\\d+\\.?\\d*?)%$"

        @JvmField var iLoNUVmgYAB = "One of the API components you attempted to connect to is not available."

        @JvmField var leTneMzC = " could not be retrieved."

        @JvmField var oGHxLUJ = "offering"

        @JvmField var omd = "notificationPriority is invalid "

        @JvmField var pjrPjItTfmGFC = "Db"

        @JvmField var plSFb = "3001"

        @JvmField var sQweAZY = "@gw_adnetrefresh@"

        @JvmField var unRvXSLXs = "copyOf(this, newSize)"

        @JvmField var upZx = "title"

        @JvmField var ycpPlmh = "VALUE_NOT_SET"

        @JvmField var zIg = "unable to get issues and signature"

        /**
         * The escape makes the value the literal two characters "C$".
         */
        @JvmField var zVFapjhPC = "C\$"

        @JvmField var zrLU = "Found unfinished work, scheduling it."

        @JvmField var ztDNZfPt = "render_id"
    }
}
