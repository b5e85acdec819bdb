/*
 * Holds a flat set of public static String fields that are not final: header and parameter names,
 * charset and digest algorithm names, flag keys, interface and package names, and message
 * fragments meant to be concatenated with values. There are no methods, so the values are read,
 * and may be reassigned, by other code. Some texts appear in more than one field, here and in
 * FfRHOljUMGczPz.
 */
package com.google.android.gms.ads.internal.overlay.wik;

public class MxdpJUuJPs {
    public static String BDv = "size";
    /**
     * Charset name accepted by Charset.forName and String.getBytes(String).
     */
    public static String CRGpKGaqn = "UTF-8";
    public static String DOwk = "debugData";
    public static String DpXM = "Can't parse bitrate DSI.";
    /**
     * The escaped backslash leaves two characters, a backslash and b, which as a java.util.regex
     * pattern match a word boundary rather than a backspace.
     */
    public static String EbPlpYMhk = "\\b";
    public static String ExH = "Segment: startTimeMs=";
    public static String FWV = "srp";
    public static String FnKGPp = "GRAVITY_START is not supported with the current tab mode, GRAVITY_CENTER will be used instead";
    public static String GipzxulNEP = "1";
    public static String HrRlunnu = "#007 Could not call remote method.";
    public static String IHAZaEZuAPZUsW = "com.google.ads.mediation.admob.AdMobAdapter";
    public static String JRKmooSNzqFkTJb = "width";
    public static String JYkRGsq = "Cache-Control";
    public static String LCqNvbDQFJZIk = "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener";
    /**
     * Same text as yChuLbgwOXZGPC; neither is final, so each can be reassigned on its own.
     */
    public static String LwRNXd = "urlString";
    public static String NIzdkREjVbrw = "gmob-apps";
    public static String NYjaiZzJZrwu = "Duration value cannot be NaN.";
    public static String PVOhP = "video/mp42";
    public static String ShtVxZxUgqpAq = "start";
    public static String SmNXPZMJFyx = "12.4.51-000";
    public static String SwAlbKHprENms = "DISCONNECTED";
    public static String VTifcTiqML = "gads:banner_refresh_sequential_caching:red_button";
    public static String WRwxhohqnvJRJ = "preferences.edit()";
    public static String Zoi = "com.google.android.gms";
    public static String bymmfDHqmtMqUSl = "ALGORITHM_NOT_FIPS";
    public static String cGUuAt = "onReceiveSkus";
    public static String faPLTXa = ", atk=";
    public static String fdZvhTQbyTCTac = "Failed to inflate ComplexColor.";
    public static String fuFUmKWPLzDOypu = "Couldn't get Amazon receipt data from RevenueCat backend. Error: ";
    public static String hirdGZIslR = "body_m";
    public static String jXcH = "aaia";
    public static String kWqmbqHrpgCHild = "Enqueueing report: ";
    public static String klVheyzSvALU = "com.google.android.gms.measurement.SCION_UPLOAD";
    public static String ncYxsf = "[size=";
    /**
     * MessageDigest algorithm name for a 512-bit digest.
     */
    public static String ogBBaOaMkomMS = "SHA-512";
    public static String pvPWXcUxN = "cache_size";
    public static String qZgrjngWhhkMyOF = "gads:populate_additional_native_ad_options:enabled";
    public static String qtSWPG = "daily_realtime_dcu_count";
    /**
     * Same text as FfRHOljUMGczPz.zQTLquK, yet the two are separate mutable fields.
     */
    public static String sIHMm = "zzd";
    public static String sPRppZvLBRtPYHo = "name";
    public static String sRsEUMCtqodZb = "Zh6cd+aDndZV+YUcVHG1KoZXWtL97j2QmZXbwOqvXvMv7NRw9MmD/Gx8wRyupV8R";
    public static String tbhrRDNZJlHXTBM = "android_api_level";
    public static String uceGIxY = "Null splitInstallErrorCodeByModule";
    public static String wAfBkdFp = "assuming view holder cannot be find because it is hidden";
    public static String yChuLbgwOXZGPC = "urlString";
    public static String yWMKk = "_ldl";
    /**
     * Ends with a colon and space, so a number appended by concatenation reads as, for example,
     * "Length too large: 70000".
     */
    public static String ycFPl = "Length too large: ";
    public static String zunLkjlS = "UNKNOWN, cause=[";
}
