/*
 * Another flat group of public static String fields with no behaviour, read directly by other
 * code. Entries include log and error messages, key names, format patterns with %s slots and
 * regular expressions. Two fields hold the same text, and since equal string literals are
 * interned, they start out referring to one String object.
 */
package com.google.firebase.annotations.concurrent.kCGI;

public class VdQZapDoonsZq
{
    /**
     * The %s slot takes the message text, so formatting with "slow" ends the result with "Message:
     * slow".
     */
    public static String AbbolbG = "TimeoutException when getting advertising identifier. Message: %s";
    public static String AecXsyJrqTkl = "measurement.audience.refresh_event_count_filters_timestamp";
    public static String AlBzS = ", sessionIndex=";
    public static String BDqBA = "Invalid public event name. Event will not be logged (FE)";
    public static String CarNj = "?#";
    public static String DLsxmCPL = "decoder";
    public static String EDA = "queue.removeFirst()";
    public static String EQsAfJe = "Please describe your issue or question.";
    public static String FlSCdQ = "dns";
    public static String GKQ = "window";
    public static String GNNgTaQt = "key";
    public static String HugvYUSYJn = "call";
    public static String KCxpwYU = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS";
    public static String KEUYYUEZcjBu = "pid";
    public static String KqJH = "CA";
    public static String LdoDks = "kotlin.Cloneable";
    public static String OlThVnpE = "adapter-load-ad-syn";
    public static String QQqeWKgJyO = "matcher.group(2)";
    /**
     * A regular expression for a literal dot, needed because a bare dot matches any character;
     * splitting "1.2.3" on it gives 1, 2 and 3.
     */
    public static String QfPJG = "\\.";
    public static String RaGXIWORriwnYS = "measurement.upload.minimum_delay";
    public static String SVV = "ms";
    /**
     * Formatting with "abc" yields "/customercenter/abc".
     */
    public static String UTUWfQINZMmWB = "/customercenter/%s";
    public static String UswDRTqAqa = "Instream internal error: ";
    public static String VMavHktuLNTeQXR = "minidump";
    public static String WWwig = "Did not ad Ad ID into query param.";
    public static String WibYVZIdzksVTkK = "ByteString would be too long: ";
    public static String YCnrxsCkEiJO = "VideoFrameReleaseHelper";
    public static String YOhtDkaimJFc = "zze";
    public static String azBu = "zzr";
    public static String cJSQRWvMvSvLEF = "BN";
    public static String chZkNbsA = "ChunkIndex(length=";
    /**
     * An anchored pattern for a number with an optional fractional part, followed by px, em or %;
     * for "1.5em" group 1 is "1.5" and group 2 is "em", while "em" alone or "1.5pt" does not
     * match.
     */
    public static String cumDHHhoUcFqnE = "^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$";
    public static String krfgDGoZoByFHa = "i686";
    public static String lBYtFfMSwUj = "onAdClicked";
    public static String lFbxhkElVTtJN = "FragmentManager";
    public static String lTsceyRW = "AFTN";
    public static String mBJxEwlG = "The \\n character is a new line.";
    public static String mTJxFHjANuViVRf = "Cache still valid but referrer not found";
    public static String mhmhYvu = "STRING";
    public static String nYdLkujZiKU = "UNRECOGNIZED";
    public static String pvtfw = " should be greater than or equals to core pool size ";
    /**
     * Same text as the decoder field above, but it is a separate field, so reassigning either one
     * leaves the other unchanged.
     */
    public static String qfOPQRE = "decoder";
    public static String sGefmZXeQfKWqys = "Malay";
    public static String tQkjTxgeGNLKApU = "code";
    public static String thiMBv = "320x100_as";
    public static String vGBHVaKt = "onError";
    public static String wQDzOEAE = "id";
    public static String yHbQbVIS = "    ";
    public static String yTvOFMVHlOwnsiQ = "serverAuthCode";
    public static String ybVdAqNM = "BillingClient";
    public static String yzaRX = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI";
}
