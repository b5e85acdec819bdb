package app.resources;

public abstract class ResourceIds {
    /** Attribute resource ids. */
    public static final int[] ids;

    static {
        // The three attributes of ViewApp: appDescription, appIcon, appName. Debian's aapt gives attributes
        // type 1, so the ids come from R rather than as numbers.
        ids = it.Bratatix.spesaelettrica.R.styleable.ViewApp;
    }
}
