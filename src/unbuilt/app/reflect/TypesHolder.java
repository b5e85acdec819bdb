/*
 * An abstract holder whose only member is the shared TypesCompanion instance.
 */
package app.reflect;

public abstract class TypesHolder {
    public static final TypesCompanion Companion = new TypesCompanion();
}
