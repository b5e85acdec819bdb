/*
 * Describes a type by its argument list, its variance and its nullability.
 */
package app.reflect;

import java.util.List;

public interface TypeSignature extends Element2 {
    List getArguments();

    SerializersModule getVariance();

    boolean isNullable();
}
