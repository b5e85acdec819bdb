package androidx.activity.ejOQ

class OrPGfzSUWrrpz {
    companion object {
        @JvmField var Bkgt = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"

        @JvmField var CpOdkMPc = "crashlytics.installation.id"

        @JvmField var CzUAPCIVMa = "com.android.browser.application_id"

        /**
         * Holds the four-letter text "null", not a null reference.
         */
        @JvmField var EElKaFVUvuAhRM = "null"

        @JvmField var GvuZyFgwuG = "onRewardedAdLoaded"

        /**
         * Anchored UUID shape of 8-4-4-4-12 hex digits in either case.
         * "123e4567-e89b-12d3-a456-426614174000" matches; braces or missing hyphens do not.
         */
        @JvmField var HfjdQz = "^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$"

        @JvmField var Jfqwow = " Default value will be used."

        @JvmField var JxvPjJjfdLNVQE = "FragmentManager"

        @JvmField var LUlzaZQAqkNZo = "mail_traduttore"

        @JvmField var LcWQgTdaqbgay = "volume"

        @JvmField var NpGESkOnaiedj = ", state="

        @JvmField var OBldFWAv = "SHOULD_BUFFER"

        @JvmField var PiEVY = "view"

        @JvmField var PrCKWHsHUqWR = "Data loss. Error querying raw events batch. appId"

        @JvmField var Rlut = "compile(pattern)"

        @JvmField var RtZV = "A_PCM/INT/LIT"

        /**
         * The doubled backslash yields a single backslash character in the value.
         */
        @JvmField var SNw = " \"':;<=>@[]^`{}|/\\?#"

        @JvmField var SwpevNgTSNGFrrh = "The device doesn't have valid Play Store."

        @JvmField var TyHgeCE = "1"

        @JvmField var WGbzlBbbknMqWz = "GoogleApiAvailability"

        @JvmField var XPJJRYhodxdGip = "Unable to append parameter to URL: "

        @JvmField var YYcrfS = "audio/ogg"

        @JvmField var Yfku = "HTTP"

        @JvmField var YzkcItRW = "Subscriber "

        @JvmField var aWbDHgHCiIEhkud = "height"

        /**
         * Same text as XscdBp.FSOEmUJ but a separate field; editing one leaves the other
         * unchanged.
         */
        @JvmField var cZDaFZQFmQ = "call to 'resume' before 'invoke' with coroutine"

        @JvmField var eKzBJV = "x-goog-api-key"

        @JvmField var fmws = "context"

        @JvmField var jVaMaIZ = " threw exception in startWork."

        @JvmField var jqe = "Couldn't find xmp metadata"

        @JvmField var juSgfQZoQ = "TLS_DHE_RSA_WITH_AES_256_CBC_SHA"

        @JvmField var kkga = "native"

        @JvmField var lxyKfVr = "V_MPEG4/ISO/SP"

        @JvmField var mUAyWwor = "FragmentManager:"

        @JvmField var mffiXYn = "campaignId"

        @JvmField var pQfhFLvq = "klass.interfaces"

        @JvmField var pnGpGMxnRSKtFw = ", TopicCode="

        @JvmField var qnAcEtsmvHfH = " != 5"

        @JvmField var rVw = "COMBINED"

        @JvmField var saiU = "string"

        @JvmField var tNsaMMrbcD = "manufacturer"

        @JvmField var tcJbWYM = ", bytes=[...]}"

        @JvmField var thtZ = "TrustlessTokenSignal"

        @JvmField var uRCghP = "push"

        @JvmField var wDCJbskdokT = " x "

        @JvmField var wgNUHeWI = "Error parsing event from file: "

        @JvmField var yDsvMGWcUhcuo = "billingConfig"
    }
}
