/*
 * A fixed reflection wildcard "?" with an upper bound of Object and no lower bounds, offered as
 * the shared STAR instance.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardCompanion Companion = new WildcardCompanion();
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl();

    @Override
    public boolean equals(Object obj) {
        // Equal to any WildcardType with exactly Object as its upper bound and no lower bounds, so
        // an unbounded "?" from another implementation compares equal.
        return (obj instanceof WildcardType) && Arrays.equals(new Type[]{Object.class}, ((WildcardType) obj).getUpperBounds()) && Arrays.equals(new Type[0], ((WildcardType) obj).getLowerBounds());
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getLowerBounds() {
        // A new array on each call keeps callers from changing what later calls return.
        return new Type[0];
    }

    @Override // java.lang.reflect.Type
    public String getTypeName() {
        return "?";
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getUpperBounds() {
        return new Type[]{Object.class};
    }

    public int hashCode() {
        // Computed from the same bound arrays that equals compares, so equal wildcards get equal
        // hashes.
        return Arrays.hashCode(new Type[]{Object.class}) ^ Arrays.hashCode(new Type[0]);
    }

    public String toString() {
        return "?";
    }
}
