/*
 * Groups text values as static fields on the companion object, mixing messages, keys, type names
 * and snippets of code text. Each field is a mutable @JvmField var, so Java code reads and writes
 * it directly as a static field with no accessor. A reassignment is visible to every reader
 * afterwards. Several values repeat text found in the other holders, yet each is its own field and
 * changes independently.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling.qob

// Shared string values.
class SOtvdkDdNmfdK {
    companion object {
        @JvmField var AZE = "Database error"
        @JvmField var AudBRPrQKxaKm = "get layout inflater for DialogFragment "
        @JvmField var BAuseUynLPTZWB = "httponly"
        @JvmField var ByvnvxRSBAWcd = "Tab not attached to a TabLayout"
        @JvmField var CHS = "com.google.android.gms.ads.internal.rewarded.client.IRewardItem"
        @JvmField var CWnrNHr = "d_imp_hdr"
        @JvmField var CsQsbQMygQ = "contentSubtype"
        @JvmField var DTRJhZ = "uri"
        @JvmField var FNSdDCpmRvHZW = "MESSAGE"
        @JvmField var FPRmKVaCSCED = "fire-global"
        /**
         * Holds three %s placeholders, so a formatter call must pass three arguments or it throws.
         */
        @JvmField var Gst = "Duplicate binding with the same ServiceConnection: %s, %s, %s."
        @JvmField var HIODQl = "offlineEntitlementsManager"
        @JvmField var HLmtzaSzDXaT = "offer_badge"
        @JvmField var JHZWqQvhrph = "Speech"
        @JvmField var JKRSDDggnyOz = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var JLQIJXWLWb = "AdUtil.getMapOfFileNamesToKeysFromJsonString"
        @JvmField var KlN = "frameRate"
        @JvmField var KuxPbM = "device_meta_file"
        @JvmField var ORkiiJuap = "os"
        @JvmField var OiJVmv = "Failed to initialize decoder: "
        @JvmField var PJcyMl = "NA/NA"
        @JvmField var POdT = "wake:com.google.firebase.messaging"
        @JvmField var RgSFZPY = "zzf"
        /**
         * One long literal with no placeholders or line breaks; any edit changes the exact text
         * every reader gets.
         */
        @JvmField var SzCFmvsHLSD = "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number."
        @JvmField var XidQSVr = "allow"
        @JvmField var XoyDLtKa = " to Firebase Analytics with params "
        @JvmField var ZLmIpst = "allocateDirect(BUFFER_SIZE)"
        @JvmField var aCdVWbRIOAuYU = "expireFailed"
        @JvmField var aOHbHKfG = "copyOf(this, newSize)"
        @JvmField var aUw = "Operation is not supported for read-only collection"
        @JvmField var eaLr = "buffer"
        @JvmField var epl = "gads:idless:app_measurement_idless_enabled"
        @JvmField var fBgTFGJyG = "response_code"
        @JvmField var fKuL = "accessibility"
        @JvmField var flQ = "os.name"
        @JvmField var iGIjO = "JsonArray"
        /**
         * Code-like text with escaped newlines and spaces; it is plain string data, and nothing in
         * it runs.
         */
        @JvmField var iwh = "{\n      Collections.unmodifiableList(result)\n    }"
        @JvmField var lIUlh = "Cancel"
        @JvmField var ltThhV = "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext.Element"
        @JvmField var mUVfCCtgYhP = "Already connected to the service."
        @JvmField var ptFBOyMol = "video/dolby-vision"
        @JvmField var rBd = "owner"
        @JvmField var rLxLNvjCueHsiiZ = "descriptor"
        @JvmField var sIcfujKKTBD = "Unable to call handleTouchEvent on delegate"
        @JvmField var sOLxAMfiUj = "Char sequence has more than one element."
        @JvmField var tbpKXP = "dispatcher"
        @JvmField var uaenzPuDKVRDhk = "Fetching Google App Id failed with exception. appId"
        /**
         * The same text is held by a field in another holder, but as a separate field, so changing
         * one leaves the other as it was.
         */
        @JvmField var xTlVDEkZ = "zzc"
        @JvmField var xWNXZY = "Callbacks must not add ACTION_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()"
        /**
         * Ends with ": " so a value can be appended: adding "x" gives "AdWebView unable to handle
         * URL: x".
         */
        @JvmField var xorYQnY = "AdWebView unable to handle URL: "
        @JvmField var ysBWskl = "<this>"
        @JvmField var zwH = "resettable_device_id_hash"
    }
}
