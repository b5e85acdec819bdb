/*
 * Exposes one shared instance through INSTANCE and declares no other state or behaviour.
 */
package app.encoding2;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
}
