/*
 * Holds the resource identifier for the drawer layout style attribute.
 */
package androidx.drawerlayout;

public abstract class R$attr {
    public static final int drawerLayoutStyle = 2130903486;
}
