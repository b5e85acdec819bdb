/*
 * Holds a flat set of public static String fields that are not final: message fragments, key and
 * flag names, a digest algorithm name and path fragments. The class has no methods, so any code
 * may read or reassign a field at any time. Several fields hold equal text but remain separate
 * variables.
 */
package com.google.android.datatransport.runtime.backends.AR;

public class FfRHOljUMGczPz {
    /**
     * Holds the same text as eFfhza and kLgsVUrgNfG; because none is final, assigning one leaves
     * the others unchanged.
     */
    public static String FhYkudOFVofVT = "view";
    public static String GsFbiykocEE = " sec";
    public static String IPEkdyIwCK = "DISABLE_CRASH_REPORTING";
    public static String KEscHKsSTLoeKLi = "GREATER_THAN";
    public static String MLXfyhVHdh = "double";
    public static String MOjeMqh = "_";
    public static String NAqOYgMvajsK = "    ";
    public static String RWlnGizjhkrmi = "";
    public static String RwvOQQlPBZe = "formattedPrice";
    public static String SsujcUTwKoDu = "2";
    /**
     * Equal to ljVPbyDbh, trailing space included, so text appended after it stays separated by a
     * space.
     */
    public static String TfGAKB = "Invalid anchor value: ";
    public static String XQhdmWMkGK = "annual";
    public static String YJSlMpt = "Expected ";
    public static String ZNCyOHtkuWJH = "zzR";
    public static String aCoh = "/writeToLocalStorage";
    public static String bmTVqPcD = "GoogleApiHandler";
    public static String devySmhdSZJGO = "appops";
    public static String eFfhza = "view";
    public static String emLdLvuKjEfr = "tid";
    public static String fhjbWcEcixvlj = "SphericalVideoRenderer";
    public static String gOHPdX = "com.revenuecat.purchases.paywalls.PaywallData.LocalizedConfiguration";
    /**
     * hqEyKgXLjTfGa and kNTKIewDVNf each hold one space character.
     */
    public static String hqEyKgXLjTfGa = " ";
    public static String iQLLsZPydbmaA = "value";
    public static String jIvqKuTEqNl = "keys()";
    public static String kLgsVUrgNfG = "view";
    public static String kNTKIewDVNf = " ";
    public static String ljVPbyDbh = "Expected ";
    public static String nSp = "DJ";
    public static String pSIhavxNMXmW = "priceAmountMicros";
    public static String paG = "requestLine";
    /**
     * Starts with a closing quote and ends with a space, so it fits between a quoted name and an
     * element appended after it.
     */
    public static String qChmawk = "', got null literal instead at element: ";
    public static String qEGzRtS = "app_store_refund";
    public static String qcNhFElqf = "/dbm/clk";
    public static String sEXty = "sink";
    public static String vTLFuaw = "Item at position ";
    public static String vegsaRb = "stored_info";
    public static String wMQCqF = ") <t=";
    public static String wzEQP = "owner";
    public static String yCaIh = "Height is too small or too large.";
    /**
     * Standard MessageDigest algorithm name, selecting a 384-bit digest.
     */
    public static String ydDPzf = "SHA-384";
    public static String zQTLquK = "zzd";
    public static String zewklLLdPbA = "work_spec_id";
    public static String zjvqxX = "gads:ara_for_native_js_executor:enabled";
}
