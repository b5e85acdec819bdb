/*
 * Keeps a second pool of independent string literals in public static, non-final fields: config
 * and log keys, a MIME type, separators, message fragments and parts of error text. Nothing here
 * runs. Callers concatenate or compare these values, and reassigning a field changes it for every
 * later reader.
 */
package com.google.firebase.encoders.Mg;

public class RFmBLfFbktBuH {

    public static String AVVawqzsJmcmjd = "closetype";
    public static String gIogbiU = "Do not set the background tint mode; Chip manages its own background drawable.";
    public static String WQqYI = ", presencePenalty=";
    public static String vDya = "value";
    public static String lKLjiIk = "SCALAR";
    public static String EPwvnvDVtGA = "$this$addCallback";
    /**
     * Begins and ends with a space so numbers can be joined on both sides, e.g. "after 500" + this
     * + "1200" reads "after 500 ms. Total latency(fullLoadTimeout) is 1200".
     */
    public static String Rhbwobn = " ms. Total latency(fullLoadTimeout) is ";
    public static String LelEjwRaiHWpc = "].";
    public static String LOFyQwBAWIo = "wt";
    public static String hSxzuWSqLVVyj = "ContentValues";
    public static String jGDOsx = "context";
    public static String QBi = "text";
    public static String VmPUoAXufr = "databases";
    public static String ZlEYUeQCD = "resolution";
    public static String TdFyXrkc = "url";
    public static String BCTTGEavtLwGp = "AppCompat does not support the current theme features: { windowActionBar: ";
    public static String JALjo = "Timed out while binding";
    public static String JcesXlIxbxA = "tlsVersion == NONE";
    public static String JvWB = "crop-bottom";
    public static String KaJ = "Malformed config loading JSON.";
    public static String PYCuK = "smta: captureFrameRate=";
    public static String PnphprdKxwM = "$serviceRequest";
    public static String RNddaPVISixMdh = "permission must be non-null";
    public static String RdAhwTvmas = "sgf_reason";
    public static String RpOZVo = "p";
    /**
     * Holds the text of a builder call as a plain string; nothing evaluates it.
     */
    public static String Szl = "newBuilder().setString(value).build()";
    public static String XQEvqvUk = "comma ','";
    public static String Yqxbmtm = ",";
    public static String dELGtgdXIomYzq = "audio/vnd.dts";
    /**
     * Carriage return plus line feed, the line terminator used by HTTP headers and similar text
     * protocols.
     */
    public static String dQGxlX = "\r\n";
    public static String fxLzUBa = "PURCHASED";
    public static String kSmxtVRauf = "load_rewarded_ad";
    public static String lMwoIEfjBEzSy = ")";
    public static String mKPCHmSBuVK = "gads:always_enable_crash_loop_counter:enabled";
    public static String vSrRQyzOjpOT = "/";
}
