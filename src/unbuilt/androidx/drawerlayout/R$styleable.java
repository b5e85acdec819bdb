/*
 * Lists the attribute identifiers for several styleable groups. It also holds one index constant
 * for reading a drawer's elevation from its styled attributes.
 */
package androidx.drawerlayout;

public abstract class R$styleable {
    /**
     * Entries appear in ascending numeric order. A TypedArray built from one of these arrays
     * returns its values at the same positions as these entries.
     */
    public static final int[] ColorStateListItem = new int[]{
            16843173,
            16843551,
            16844359,
            2130903103,
            2130903715
    };
    /**
     * Position of the single entry in the DrawerLayout array, so index 0 of the resulting
     * TypedArray holds the elevation.
     */
    public static final int DrawerLayout_elevation = 0;
    public static final int[] DrawerLayout = new int[]{
            2130903497
    };
    public static final int[] FontFamily = new int[]{
            2130903604,
            2130903605,
            2130903606,
            2130903607,
            2130903608,
            2130903609,
            2130903610
    };
    public static final int[] FontFamilyFont = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903602,
            2130903611,
            2130903612,
            2130903613,
            2130904381
    };
    public static final int[] GradientColor = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] GradientColorItem = new int[]{
            16843173,
            16844052
    };
}
