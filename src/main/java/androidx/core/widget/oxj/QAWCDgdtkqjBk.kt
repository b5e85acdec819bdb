/*
 * Groups another set of unrelated string constants in a stateless object, read directly by name
 * with no setup or ordering between them. Entries such as ") #", " for request " and " too large."
 * are pieces meant to be joined with other values, so their leading and trailing spaces and
 * punctuation are part of the intended output.
 */
package androidx.core.widget.oxj

object QAWCDgdtkqjBk {
    const val BfZUugrnVmhHrNV = "DRAGGING"
    const val DrRDKakbVHkzvsI = "transport_name"
    const val FUPtWAwa = ") #"
    const val GnCYljqhV = "sendMessageToNativeJs"
    const val HFFEoIkygLOp = "android.intent.extra.SUBJECT"
    const val HVhwlGZBiYE = "Measurement Service called without app package"
    const val Jck = "deserializer"
    const val LUeSCUuSjq = "Duet"
    const val MYdY = "WorkSpec id not found!"
    /**
     * Has the same value as HYoyyGXDCudH.uGFH, but the two constants are independent, so an edit
     * to one leaves the other as it is.
     */
    const val NXNUKiRJ = "1"
    const val NbWnG = "__default__"
    const val NsdOWcOMu = "zzJ"
    const val OkmCn = "Only MODE_IN and MODE_OUT flags are allowed"
    const val PGGD = "zzg"
    const val PwuaRXDgdYpc = "PC"
    const val UItRDPgBdDwa = "null cannot be cast to non-null type org.json.JSONObject"
    const val VlyZVuESejzD = "initializationStatus"
    const val XCgEVy = "productId"
    const val YTeiSdPUHAcZ = "Error occurred while grabbing custom click gesture signals."
    const val ZoBCaWynOO = "griffin"
    const val awyXyMFqez = "gads:rtb_v1_1:use_manifest_appid_cld:enabled"
    const val axDhUWyWwNo = "ramUsed"
    const val byfGvf = "No valid varint length mask found"
    const val cHM = "carichi"
    const val dLWBmaKSdHibBJ = "UNRECOGNIZED"
    const val ews = "appUserID"
    const val fgdebmHI = "Next billing date"
    /**
     * Opens with a type name and '(customerInfo=' but has no closing parenthesis, so the rest of
     * the text has to be appended after it.
     */
    const val jfwoMAQXMHebKCd = "PostReceiptResponse(customerInfo="
    const val jogNaGHBBLaGHy = "price"
    const val kmYoWRzEhFMt = "coilImageDownloader"
    const val lJTXcbYz = "FA"
    const val mcHNzyWXJyTNKoN = "ciphertext too short"
    const val msOogXNAyWgDSXK = "@gw_adlocid@"
    const val qoxZMxjBfhKl = "accessibility"
    const val rRRSxxZtbp = "/pagead/adview"
    const val rqTMuGBueJe = " for request "
    const val sGzTxdCoLmAHNSD = "Unknown AesCtrHmacAeadParameters.Variant: "
    const val sXO = "Database error querying filters. appId"
    const val sgekcdyKKAmPcF = "Unsupported protocol redirect: "
    const val wCUPuTiZwAOfD = "none"
    const val wyRjhxJ = " too large."
    const val zKmViQNKZY = " (Android)"
}
