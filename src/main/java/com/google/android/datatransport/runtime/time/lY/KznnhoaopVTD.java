/*
 * Holds loose text values as public static fields of a class with no methods, read through the
 * class name. They include SQL, intent action and property names, protocol names, messages and
 * fragments. No field is final, so any assignment changes what every later reader gets.
 */
package com.google.android.datatransport.runtime.time.lY;

public class KznnhoaopVTD {
    public static String DaKhkBXKZ = "android.intent.action.SEARCH";
    public static String FCzOIonZfscnWS = "getLayoutAlignment";
    public static String FFPXmShATAbA = "BM";
    public static String Gzroiozk = "app";
    public static String JLrZvkp = "AFN";
    public static String JboU = "zzF";
    public static String Jnn = ".";
    public static String Keqp = "sdkVersion";
    public static String LNzHlvQzLUDcy = "INTERNAL_INTERSTITIAL";
    public static String NyNqqPvcybBKw = "Failed to parse the message.";
    public static String OGnlZVwbdzwoxuu = "Bytes(";
    /**
     * The single ? placeholder needs exactly one bound argument, the app id, passed separately
     * rather than spliced into the text. The query returns the parameters column for each matching
     * row.
     */
    public static String OIHImNDo = "select parameters from default_event_params where app_id=?";
    public static String PPY = "INVALID_PAYLOAD";
    public static String PpXKvUsCu = "call_to_action";
    public static String QJwoYzz = "<this>";
    public static String RDT = "childAtomSize must be positive";
    public static String RuNig = "#007 Could not call remote method.";
    public static String Rvl = "date_firstlaunch";
    public static String UBOCLHkaGnsq = "onScreenInfoChanged";
    public static String UCvrOgkEtFqxI = ", period=";
    public static String USsapUJpywcpufj = "events";
    public static String VsTJNbByprs = "kotlinx.coroutines.scheduler.keep.alive.sec";
    public static String Xdbztp = "requestHeaders";
    public static String XiBas = "RESULT_IO_EXCEPTION";
    public static String YOHEbzwYTIik = " failed, unable to get primitive";
    public static String Zqrrw = "Cannot stream a request body without chunked encoding or a known content length!";
    public static String aDImzt = "android";
    public static String aOJaaHmuiWDIgf = "gads:send_fill_urls_recursively:enabled";
    public static String bpXPPLFXnrEee = "GoogleSubscriptionOption(productId=";
    /**
     * This is the standard protocol name for TLS version 1.2 as written in Java's security APIs.
     */
    public static String edxPneFOnrTfE = "TLSv1.2";
    public static String fKPqlVZGfxek = "areec";
    public static String kRoxobyJNkdoLcD = "Expected ':status' header not present";
    public static String kfZUGXfhyj = "";
    public static String lucUOzMOBV = "bold";
    public static String pYV = "ad_campaign_info";
    /**
     * Same text as QJwoYzz but a distinct field, so changing one leaves the other as it was.
     */
    public static String rYvqUxvH = "<this>";
    public static String uRJImSKDj = "zzw";
    /**
     * A one-character string, not a number: Integer.parseInt(ugGkONGoUzoi) is needed to get the
     * int 1.
     */
    public static String ugGkONGoUzoi = "1";
    public static String xTwTK = "COP";
    public static String yMtmJSjo = "schedule_requested_at";
    public static String yjGsQO = "requestDate";
    public static String ztUi = "Invalid item position ";
}
