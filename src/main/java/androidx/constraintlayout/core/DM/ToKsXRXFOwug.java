/*
 * Another pool of public static, non-final String fields, set from literals at class
 * initialisation and read by name. It has no methods and no shared logic. Since no field is final,
 * a reassignment by any code is seen by later readers instead of an inlined copy.
 */
package androidx.constraintlayout.core.DM;

public class ToKsXRXFOwug {

    public static String AesHpvN = "com.google.android.gms.ads.internal.signals.ISignalCallback";

    public static String BhONCJHuUYINchH = "postReceiptResponse";

    public static String BiylMMWndJ = "outside";

    public static String BnpthMGWQWGqld = "Could not retrieve value from ResourcesImpl#mDrawableCache";

    public static String DFaIvIupVzf = "zzn";

    public static String DXUTsSnPtebFM = "appUserID";

    public static String DuZjxOKHjlriNMl = "events";

    public static String DxPzatgPzj = "radius";

    public static String EwqEAKTSGrCDGMj = "gads:gestures:as2percentage";

    public static String FimhxocWCVtUu = " mExitAnim=#";

    public static String HXwCkguGkHdV = "gads:read_local_flags:enabled";

    /**
     * A full sentence with no placeholder or trailing separator, so it reads complete without
     * anything appended.
     */
    public static String HyOYidT = "The number of released permits cannot be greater than 1";

    public static String IvCj = "#008 Must be called on the main UI thread.";

    public static String JpsCYLG = "originalJson";

    public static String LrDFackLeifdaX = "requiredLocale";

    public static String MgZUuYIHjyQWsL = "startCodec";

    public static String NMvGNQIy = "setCorrelationIdProvider must be called on the main UI thread";

    public static String NUfBCmVzcnN = "gzip";

    public static String OtybOfcuENBwEP = "Unable to query the content provider";

    /**
     * Takes three %s arguments in order: String.format(PAEDbNQpVnd, "index", 5, 3) gives "index
     * (5) must not be greater than size (3)".
     */
    public static String PAEDbNQpVnd = "%s (%s) must not be greater than size (%s)";

    /**
     * The doubled backslash escape in source yields one backslash, so the value is two characters,
     * a backslash then n, and length() returns 2. It matches escaped text, not a line break as the
     * one-character newline in VutwCsssZM.euqwn does.
     */
    public static String PKzRMxRZMsaI = "\\n";

    public static String RNnZouEhntjjkN = "os";

    public static String TOABiEPynt = "x";

    public static String UINMPD = "APPEND";

    public static String UqOjzEDWs = "kotlin.Comparable";

    public static String VDddIAnC = "debugData";

    /**
     * Ends with a space, so a name appended after it stays separated: appending "foo" gives
     * "Object has no function foo".
     */
    public static String VHTXGlL = "Object has no function ";

    public static String VgmbSM = "color";

    public static String VjSpXzhE = "Dynamic ";

    /**
     * Ends with 0x, so hex digits are appended after it: adding Integer.toHexString(255) gives
     * "Can't load animation resource ID #0xff".
     */
    public static String WJpoF = "Can't load animation resource ID #0x";

    public static String WbxzxoJPcwuX = "Unable to create logging payload";

    public static String XFuEsripFskUT = "progress";

    public static String YecsFVlFFa = ",";

    public static String YzzZWNkyOSazsc = "locale";

    public static String ZnRkA = "KH";

    /**
     * Holds text, not a boolean. Boolean.parseBoolean(Zxcu) returns true, and that method ignores
     * case.
     */
    public static String Zxcu = "true";

    public static String aVN = "app_open";

    public static String bdVSRZtKcNhJV = "android.intent.action.BATTERY_OKAY";

    public static String bgDQorCPQF = "decoder";

    public static String cXtWigdshfp = "adservices_extension_too_old";

    public static String fQwjrFC = "pathList";

    public static String fTH = "onAdOpened";

    public static String iHgKL = "App settings could not be fetched successfully.";

    public static String jymCxFmxuCV = "NOT_REQUIRED";

    public static String lTLaGTZBV = "name";

    public static String mdQo = "response.body().close()";

    public static String nQorLqF = "gads:nas_collect_layout_params:enabled";

    public static String nTUNGVk = "enumDescriptor";

    /**
     * This message is in Italian, unlike the English text around it.
     */
    public static String oHkON = "Errore di lettura file csv. File non trovato sul server o connessione assente";

    public static String ptyUooYHdpEksTE = "";

    public static String qXYcolWrHkrEy = ", value=";

    public static String rlIlDyzHedqG = ", photoSize=";

    public static String scZC = "gads:invalidate_token_at_refresh_start";

    public static String sqZIoRGLM = "AW";

    public static String uKbebo = "android.speech.extra.LANGUAGE_MODEL";

    public static String uOt = "newAppUserID";

    public static String uWwGIxyXrMLMLDX = "FontsProvider";

    public static String vaPpfDYx = "(2)Read invalid user property value, ignoring it";

    public static String xTfUWpxrY = "Session update received.";

    public static String xdJTuTPaGtDh = "batteryLevel";

    public static String yJLZ = "The Inspector Manager must not be null";

}
