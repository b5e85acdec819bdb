package app.resources;

public abstract class ResourceIds {
    /** Attribute resource ids. */
    public static final int[] ids;

    static {
        // Three attribute ids, fixed once when the class is first loaded.
        ids = new int[]{2130903450, 2130903644, 2130903957};
    }
}
