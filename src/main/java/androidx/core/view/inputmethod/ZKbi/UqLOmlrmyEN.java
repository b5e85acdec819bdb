/*
 * Keeps a flat table of text values as public static fields of a class with no methods, reached by
 * class name, such as UqLOmlrmyEN.DqOgxTKI. The values mix complete log messages, message
 * fragments meant to be joined with other text, map or bundle keys, intent action names and one
 * cipher suite name. The fields get their values when the class is initialized. None is final, so
 * a later assignment changes the value for every reader.
 */
package androidx.core.view.inputmethod.ZKbi;

public class UqLOmlrmyEN {
    public static String AOwNGMzN = "cache-parsing-failed";
    public static String BOxHJoV = "android.intent.action.CREATE_DOCUMENT";
    public static String DDF = "Failed to obtain HTTP connection";
    public static String DqOgxTKI = "state";
    /**
     * The value ends with a space so a value can be appended directly: DsKEGhqmslW + "42" gives
     * "Scheduling work 42".
     */
    public static String DsKEGhqmslW = "Scheduling work ";
    public static String DzUzXv = "Loader";
    public static String EFuHXhjr = "parameters";
    public static String EJBPd = "context";
    public static String EMZ = "android:menu:presenters";
    public static String GedKqshDDPopU = "FragmentManager";
    public static String HgRXZnqWqS = "onSignInFailed for ";
    public static String HqRERsBRZsRtLn = "Cannot load adaptive icon from uri: ";
    /**
     * This holds the four-letter text null, not a null reference, so it matches a string only
     * through equals on that text.
     */
    public static String JRNWfkEZX = "null";
    public static String LuINEZbPMrNgigM = "offeringIdentifier";
    public static String QReOo = "adapterListaAbitazioni";
    public static String RcNnJuz = ", connect_timeout=";
    public static String SSeucSOk = "gads:signal:paid_v1_ttl";
    public static String SbWF = "User-Agent";
    public static String SpaNT = "Failing ";
    public static String SurEqfhajTYcjD = ")";
    public static String UOviMyjcCGfAgTp = "Optional.absent()";
    /**
     * A format pattern with one %s slot: String.format(VLWSjM, "onStop") yields "onStop called".
     */
    public static String VLWSjM = "%s called";
    public static String VYEexp = "end_timestamp_millis";
    public static String XfMxezwggmFRls = " is not among valid ";
    public static String YgwVaeesiQBeAt = "Failed to clear app set ID generated for App ";
    public static String YtSVvP = "address";
    public static String ZMHWPuVNaHPkHic = "ID";
    public static String ZYvrWLxAuDkRX = "Element at index ";
    public static String akpaCUFqQmYIh = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    public static String arrGSYxqsNUFz = " declared target fragment ";
    public static String bcncPqIwHnVFnDu = "t";
    public static String byeMwsvOuY = " rolloutId";
    public static String dJgFsRzSI = "Failed to determine which loading route to use.";
    public static String eujhUBfWPMAawi = "billingResult";
    public static String fZkgJEBmn = "JMD";
    public static String fkJBJlAuPAFi = "{NAVIGATION_URL}";
    public static String hzRyeoVO = " bytes were expected";
    public static String nSBivoSACMXhELp = "Style:";
    public static String nezhgbD = "reasonCode";
    public static String oIP = "set_timestamp";
    public static String qRNBBHUGGIBk = "isVisible";
    public static String tErpzP = " dpi";
    public static String vGHxIajtfx = "value";
    public static String vlqspqxYTBKFF = "paywall_impression";
    public static String wRFWxsMWpDUVuo = "gads:cui_monitoring_enabled";
    public static String yKToyJlyOXIMFt = "canonicalName";
    public static String ylWjUatvshuEQ = "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA";
}
